/*
 * Pairs a name with a route callback and holds an int state that callers set and read. The
 * constructor requires a non-null name and callback, but the setters can later replace either one.
 */
package app.transit;

import androidx.annotation.NonNull;

public class RouteCallbackHolder {
    public String name;
    public RouteCallback callback;
    /**
     * Defaults to 0 because the constructor never sets it; its meaning is left to callers.
     */
    public int state;

    public RouteCallbackHolder(@NonNull String name, @NonNull RouteCallback callback) {
        this.name = name;
        this.callback = callback;
    }

    public String getName() {
        return name;
    }

    public RouteCallback getCallback() {
        return callback;
    }

    public void setState(int state) {
        this.state = state;
    }

    public int getState() {
        return state;
    }

    public void setCallback(RouteCallback callback) {
        this.callback = callback;
    }

    public void setName(String name) {
        this.name = name;
    }
}
