/*
 * Looks a switch up by name on the toggle service's shared instance and returns whether that
 * toggle is allowed.
 */
package detectutil;

import com.didi.sdk.business.api.ToggleManager;

/**
 * Feature switches of the detection code, read from the toggle service (off when unset).
 */
public class FeatureToggle {
    public static boolean isEnabled(String name) {
        return ToggleManager.getInstance().getToggle(name, false).isAllowed();
    }
}
