/*
 * Receives a selection result. The nested SelectionResult starts with index -1 and mode
 * STATE_NONE, meaning nothing selected, until the selector fills it in.
 */
package app.navigation;

public interface RouteSelector {
    void select(SelectionResult selectionResult);

    class SelectionResult {
        public static final int STATE_MULTI = 2;
        public static final int STATE_NONE = 0;
        public static final int STATE_SINGLE = 1;
        public int index = -1;
        public int mode = 0;
        public float weight = 0f;
    }
}
