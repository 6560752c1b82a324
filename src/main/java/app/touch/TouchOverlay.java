/*
 * Interface pairing an Android View with a text string, both supplied by the implementer.
 */
package app.touch;

import android.view.View;

public interface TouchOverlay {

    /**
     * 返回对应的 View
     */
    View getView();

    /**
     * 返回文本内容
     */
    String getText();

}
