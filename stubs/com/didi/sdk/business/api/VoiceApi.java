// Stand-in for the maker's voice API types (VoiceApi): the priority marker and the playback listener.
package com.didi.sdk.business.api;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public interface VoiceApi {

    @Retention(RetentionPolicy.SOURCE)
    @interface Priority {
    }

    interface VoiceListener {
        void onStart(int taskId);

        void onStop(int taskId);
    }
}
