/*
 * cacheAudio marks the id pending and writes the bytes through the AudioFileCache singleton. Only
 * if the cache then reports the id as cached does it mark it ready and notify the listeners, first
 * in short form, then in detailed form.
 */
package com.didi.sdk.foundation.msg_audio_player;

import com.didi.sdk.business.api.SdkAnnotations;

import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Stores message audio in AudioFileCache and tells the listeners once an id is cached.
 */
public final class AudioCacheStore {
    public static final String EVENT_CACHED = "cached";

    /**
     * Copy-on-write, so a listener can be added while a notification loop runs. A listener that is
     * already present is not added twice.
     */
    public final CopyOnWriteArraySet<AudioEventListener> listeners = new CopyOnWriteArraySet<>();

    public void addListener(AudioEventListener listener) {
        listeners.add(listener);
    }

    public void cacheAudio(String audioId, byte[] bytes, String source,
                           @SdkAnnotations.ChannelType int channelType, String businessId) {
        AudioFileCache cache = AudioFileCache.getInstance();
        cache.setState(audioId, AudioFileCache.STATE_PENDING);
        cache.put(audioId, bytes, false);
        // If the write did not land, the id stays pending and no listener is told.
        if (!cache.isCached(audioId)) {
            return;
        }
        cache.markReady(audioId);
        for (AudioEventListener listener : listeners) {
            listener.onEvent(EVENT_CACHED, audioId);
            listener.onEventDetail(EVENT_CACHED, audioId, channelType, businessId);
        }
    }
}
