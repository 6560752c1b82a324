// Stand-in for the maker's SDK annotation holder (SdkAnnotations): the channel-type marker.
package com.didi.sdk.business.api;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public final class SdkAnnotations {

    @Retention(RetentionPolicy.SOURCE)
    public @interface ChannelType {
    }
}
