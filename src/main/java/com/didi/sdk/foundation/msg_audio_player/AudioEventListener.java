/*
 * Callback for named audio events per audio id; the detail variant adds channel type and business
 * id.
 */
package com.didi.sdk.foundation.msg_audio_player;

import com.didi.sdk.business.api.SdkAnnotations;

public interface AudioEventListener {
    void onEvent(String event, String audioId);

    void onEventDetail(String event, String audioId,
                       @SdkAnnotations.ChannelType int channelType, String businessId);
}
