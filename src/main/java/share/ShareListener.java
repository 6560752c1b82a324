/*
 * Declares two callbacks that each receive a FragmentActivity, one for showing and one for hiding.
 */
package share;

import androidx.fragment.app.FragmentActivity;

public interface ShareListener {
    void onShow(FragmentActivity activity);
    void onHide(FragmentActivity activity);
}
