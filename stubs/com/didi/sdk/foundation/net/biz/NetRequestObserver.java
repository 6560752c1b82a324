// Stand-in for the net SDK's request observer: only the tag provider a request description implements.
package com.didi.sdk.foundation.net.biz;

public interface NetRequestObserver {
    interface RequestTagProvider {
        Object getTag();

        Object clone();
    }
}
