/*
 * Single entry point that registers a listener with both an event relay and a cache store, and
 * forwards incoming audio data and events to them. Both cacheAudio and cacheAudioForced pass the
 * same arguments to cache.cacheAudio, reordered with audioId and bytes first.
 */
package com.didi.sdk.foundation.msg_audio_player;

import com.didi.sdk.business.api.SdkAnnotations;

/**
 * 对播放状态做一下代理
 */
public final class AudioPlayerHub implements AudioDataSink {

    /**
     * Created lazily on the first getInstance call, without any locking.
     */
    public static AudioPlayerHub instance;
    /**
     * The relay is constructed with this hub.
     */
    public final EventRelay eventRelay = new EventRelay(this);
    public final AudioCacheStore cache = new AudioCacheStore();

    public static AudioPlayerHub getInstance() {
        if (instance == null) {
            instance = new AudioPlayerHub();
        }
        return instance;
    }

    @Override
    public void cacheAudio(String source, String audioId, byte[] bytes,
                           @SdkAnnotations.ChannelType int channelType, String businessId) {
        cache.cacheAudio(audioId, bytes, source, channelType, businessId);
    }

    public void relayEvent(String event, String audioId, @SdkAnnotations.ChannelType int channelType, String businessId) {
        eventRelay.dispatch(event, audioId, channelType, businessId);
    }

    /**
     * Registers the same callback with relay and store and returns this, so calls can be chained.
     */
    public AudioPlayerHub addListener(AudioCallback callback) {
        eventRelay.addListener(callback);
        cache.addListener(callback);
        return this;
    }

    @Override
    public void cacheAudioForced(String source, String audioId, byte[] bytes,
                                 @SdkAnnotations.ChannelType int channelType, String businessId) {
        cache.cacheAudio(audioId, bytes, source, channelType, businessId);
    }
}
