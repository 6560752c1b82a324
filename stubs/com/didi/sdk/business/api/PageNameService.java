// Stand-in for the business SDK's page-name service: names the SDK's own pages; none of them is in this
// build, so every fragment here is one it does not name (null).
package com.didi.sdk.business.api;

import androidx.fragment.app.Fragment;

public class PageNameService implements PageNameProvider {
    private static final PageNameService INSTANCE = new PageNameService();

    public static PageNameService getInstance() {
        return INSTANCE;
    }

    @Override
    public String getPageName(Fragment fragment) {
        return null;
    }
}
