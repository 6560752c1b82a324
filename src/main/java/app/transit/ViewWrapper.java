/*
 * Holds an optional label and a View that is set after construction; getView returns null until
 * setView is called.
 */
package app.transit;

import android.view.View;

public class ViewWrapper implements ViewProvider {

    public String label;
    public View view;

    public void setView(View view) {
        this.view = view;
    }

    @Override
    public View getView() {
        return view;
    }
    public ViewWrapper(){}

    public ViewWrapper(String label) {
        this.label = label;
    }
}
