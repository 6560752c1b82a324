/*
 * Fans events out without filtering. Every listener gets onEvent, then onEventDetail, for each
 * dispatch, in the set's order.
 */
package com.didi.sdk.foundation.msg_audio_player;

import com.didi.sdk.business.api.SdkAnnotations;

import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Hands each player event of the hub to every registered listener, in both the short and the
 * detailed form.
 */
public final class EventRelay {
    public final AudioPlayerHub hub;
    /**
     * Iteration works on a snapshot, so a listener added during a dispatch first hears the next
     * event. Adding the same listener again has no effect.
     */
    public final CopyOnWriteArraySet<AudioEventListener> listeners = new CopyOnWriteArraySet<>();

    public EventRelay(AudioPlayerHub hub) {
        this.hub = hub;
    }

    public void addListener(AudioEventListener listener) {
        listeners.add(listener);
    }

    public void dispatch(String event, String audioId, @SdkAnnotations.ChannelType int channelType, String businessId) {
        for (AudioEventListener listener : listeners) {
            listener.onEvent(event, audioId);
            // The detailed call carries the channel type and business id. The short form above
            // carries only the event and audio id.
            listener.onEventDetail(event, audioId, channelType, businessId);
        }
    }
}
