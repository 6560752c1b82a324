/*
 * Contract for handing over audio bytes with their id, source, channel type and business id, in a
 * normal and a forced variant.
 */
package com.didi.sdk.foundation.msg_audio_player;

import com.didi.sdk.business.api.SdkAnnotations;

public interface AudioDataSink {
    void cacheAudio(String source, String audioId, byte[] bytes,
                    @SdkAnnotations.ChannelType int channelType, String businessId);

    void cacheAudioForced(String source, String audioId, byte[] bytes,
                          @SdkAnnotations.ChannelType int channelType, String businessId);
}
