// Stand-in for the business SDK's page-name provider: a module names the page one of its fragments shows,
// or answers null for a fragment that is not its own.
package com.didi.sdk.business.api;

import androidx.fragment.app.Fragment;

public interface PageNameProvider {
    String getPageName(Fragment fragment);
}
