/*
 * An implementation may act on the code and the JSON; if it never runs proceed, the result goes no
 * further.
 */
package jalnovel;

import org.json.JSONObject;

import outcome.ResultCode;

/**
 * A hook that sees a result before the business side; it runs proceed to hand the result on.
 */
public interface ResultInterceptor {
    void intercept(ResultCode result, JSONObject json, Runnable proceed);
}
