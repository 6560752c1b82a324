/*
 * getActivity is typed as Context, so callers that need an Activity must check the type.
 */
package webview;

import android.content.Context;

/**
 * The page a web callback comes from, as the handler chain sees it: its current URL and the
 * context that shows it.
 */
public interface WebPage {
    String getUrl();

    Context getActivity();
}
