/*
 * Activities are held weakly, so the stack never keeps a closed screen alive. Entries are dropped
 * only by clear, not when a screen closes on its own.
 */
package common;

import android.app.Activity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * The screens of the running collection flow; clear closes those still open.
 */
public class WindowStack {
    private static final WindowStack INSTANCE = new WindowStack();

    private final List<WeakReference<Activity>> windows = new ArrayList<>();

    public static WindowStack getInstance() {
        return INSTANCE;
    }

    public synchronized void push(Activity activity) {
        windows.add(new WeakReference<>(activity));
    }

    public synchronized void clear() {
        for (WeakReference<Activity> ref : windows) {
            Activity activity = ref.get();
            // Skips screens already collected or already finishing, so each screen is finished at
            // most once.
            if (activity != null && !activity.isFinishing()) {
                activity.finish();
            }
        }
        windows.clear();
    }
}
