/*
 * Callback contract for a view being clicked and for a cancel action.
 */
package app.transit;

import android.view.View;

public interface ClickListener {

    void onViewClicked(View view);

    void onCancel();

}
