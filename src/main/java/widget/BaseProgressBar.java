/*
 * Built on the application context rather than an activity, so it uses the app's theme, and made
 * indeterminate at once. The protected overload loads a drawable id through that same context.
 */
package widget;

import android.widget.ProgressBar;

import com.peltelin.driver.app.HHDriverApplication;

/**
 * Spinner view over the application context; subclasses pick its indeterminate drawable by resource id.
 */
public class BaseProgressBar extends ProgressBar {

    public BaseProgressBar() {
        super(HHDriverApplication.getInstance());
        setIndeterminate(true);
    }

    protected void setIndeterminateDrawable(int drawableRes) {
        setIndeterminateDrawable(getContext().getDrawable(drawableRes));
    }
}
