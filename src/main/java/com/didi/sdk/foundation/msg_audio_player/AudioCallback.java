package com.didi.sdk.foundation.msg_audio_player;

/**
 * Listener of the audio player hub: gets the relayed player events and the cache results.
 */
public interface AudioCallback extends AudioEventListener {
}
