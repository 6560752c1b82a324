/*
 * Loading indicator whose indeterminate drawable is picked once at construction from the global
 * config's style type.
 */
package loading;

import com.didi.safety.god.R;

import config.ConfigHolder;
import widget.BaseProgressBar;

/**
 * 加载view
 */
public class LoadingProgressBar extends BaseProgressBar {

    public LoadingProgressBar() {
        super();
        // Style 1 and style 4 each get their own drawable; any other value falls back to the
        // default one.
        if (ConfigHolder.getInstance().getConfig().styleType == 1) {
            setIndeterminateDrawable(R.drawable.safety_god_loading_progress_bar_kf);
        } else if (ConfigHolder.getInstance().getConfig().styleType == 4) {
            setIndeterminateDrawable(R.drawable.safety_god_loading_progress_bar_hh);
        } else {
            setIndeterminateDrawable(R.drawable.safety_god_loading_progress_bar);
        }
    }
}
