/*
 * Implements ViewFactory by building a new ShareView for the given activity on every call.
 */
package share;

import android.app.Activity;

import com.didi.onekeyshare.view.ShareView;

public class DefaultViewFactory implements ViewFactory {
    @Override
    public ShareView createView(Activity activity) {
        return new ShareView(activity);
    }
}
