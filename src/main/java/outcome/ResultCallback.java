/*
 * A one-method interface, so a lambda can receive the CollectResult.
 */
package outcome;

import com.didi.safety.onesdk.CollectResult;

/**
 * The business side's receiver of a collection result.
 */
public interface ResultCallback {
    void onResult(CollectResult result);
}
