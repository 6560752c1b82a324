/*
 * Holds four resource ids that describe a view: layout, icon, text and background. The getters and
 * setters are plain and do no validation, and since the fields are public they can also be changed
 * directly.
 */
package app.tracking.ui;

import androidx.annotation.LayoutRes;

public class ViewConfig {
    @LayoutRes
    public int layoutId;
    public int iconId;
    public int textId;
    public int backgroundId;

    public ViewConfig(int layoutId, int iconId, int textId, int backgroundId) {
        this.layoutId = layoutId;
        this.iconId = iconId;
        this.textId = textId;
        this.backgroundId = backgroundId;
    }

    public int getLayoutId() {
        return layoutId;
    }

    public void setTextId(int textId) {
        this.textId = textId;
    }

    public void setLayoutId(int layoutId) {
        this.layoutId = layoutId;
    }

    public void setIconId(int iconId) {
        this.iconId = iconId;
    }

    public void setBackgroundId(int backgroundId) {
        this.backgroundId = backgroundId;
    }

    public int getBackgroundId() {
        return backgroundId;
    }

    public int getIconId() {
        return iconId;
    }

    public int getTextId() {
        return textId;
    }
}
