/*
 * Supplies a single View for callers that need one.
 */
package app.transit;

import android.view.View;

public interface ViewProvider {

    View getView();

}
