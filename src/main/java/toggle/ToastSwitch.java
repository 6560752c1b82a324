/*
 * Reads a boolean resource from the application on every call, so the answer can differ by
 * resource configuration.
 */
package toggle;

import com.peltelin.driver.R;
import com.peltelin.driver.app.HHDriverApplication;

/** Whether toasts use the app's own layout (icon, bold text, line cap) instead of the plain system toast. */
public final class ToastSwitch {
    private ToastSwitch() {
    }

    public static boolean isEnabled() {
        return HHDriverApplication.getInstance().getResources().getBoolean(R.bool.hh_toast_custom_enabled);
    }
}
