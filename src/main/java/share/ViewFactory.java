/*
 * Abstracts creating a ShareView from an Activity, so implementations can supply their own view.
 */
package share;

import android.app.Activity;

import com.didi.onekeyshare.view.ShareView;

public interface ViewFactory {
    ShareView createView(Activity activity);
}
