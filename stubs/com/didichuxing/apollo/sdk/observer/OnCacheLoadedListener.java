// Stand-in for the maker's remote switch SDK listener told when toggle values have arrived.
package com.didichuxing.apollo.sdk.observer;

public interface OnCacheLoadedListener {
    void onCacheLoaded();
}
