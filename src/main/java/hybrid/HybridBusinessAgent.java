/*
 * Hybrid BusinessAgent subclass that passes the context to its base and overrides two hooks with
 * fixed answers.
 */
package hybrid;

import android.content.Context;

import com.didi.onehybrid.BusinessAgent;

public class HybridBusinessAgent extends BusinessAgent {

    public HybridBusinessAgent(Context context) {
        super(context);
    }

    @Override
    public boolean shouldInterceptUrl(Context context, String url) {
        // The answer is true for every URL and context; neither argument is examined.
        return true;
    }

    @Override
    public String getUserAgent() {
        return null;
    }
}
