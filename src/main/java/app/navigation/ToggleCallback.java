/*
 * Reports an on/off change as a single boolean.
 */
package app.navigation;

public interface ToggleCallback {
    void onToggle(boolean enabled);
}
