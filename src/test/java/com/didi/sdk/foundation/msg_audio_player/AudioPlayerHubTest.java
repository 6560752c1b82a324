/*
 * Covers the message audio cache, the hub that fills it and relays playback events, and the bridge
 * that plays and stops voice. The cache is checked for file and memory storage and for empty data.
 * The hub test expects each event to reach both the plain and the detailed callback method. The
 * last test counts the start and stop callbacks for one voice task.
 */
package com.didi.sdk.foundation.msg_audio_player;

import static org.junit.Assert.*;

import com.didi.sdk.business.api.VoiceApi;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AudioPlayerHubTest {

    private final List<String> events = new ArrayList<>();

    private final AudioCallback callback = new AudioCallback() {
        public void onEvent(String event, String audioId) {
            events.add(event + " " + audioId);
        }
        public void onEventDetail(String event, String audioId, int channelType, String businessId) {
            events.add(event + " " + audioId + " " + channelType + " " + businessId);
        }
    };

    @Test
    public void cachesAudioInFilesAndMemory() {
        AudioFileCache cache = AudioFileCache.getInstance();
        byte[] voice = {1, 2, 3};
        cache.put("msg-1", voice, false);
        assertTrue(cache.isCached("msg-1"));
        assertArrayEquals(voice, cache.loadAudio("msg-1"));
        // Memory-only entry; loadAudio is expected to return it as well.
        cache.putInMemory("msg-2", voice);
        assertArrayEquals(voice, cache.loadAudio("msg-2"));
        // Empty bytes are not stored: the entry is not cached, has no data, and marking it ready
        // leaves no state.
        cache.put("msg-3", new byte[0], false);
        assertFalse(cache.isCached("msg-3"));
        assertNull(cache.loadAudio("msg-3"));
        cache.markReady("msg-3");
        assertFalse(cache.hasState("msg-3"));
    }

    @Test
    public void hubCachesAndRelays() {
        // addListener returns the hub, so the call can be chained.
        AudioPlayerHub hub = AudioPlayerHub.getInstance().addListener(callback);
        byte[] voice = {9, 8};
        hub.cacheAudio("push", "a-1", voice, 2, "biz");
        assertArrayEquals(voice, AudioFileCache.getInstance().loadAudio("a-1"));
        assertTrue(AudioFileCache.getInstance().isReady("a-1"));
        hub.relayEvent("play_start", "a-1", 2, "biz");
        // Each event arrives twice, once for each callback method, first cached and then
        // play_start.
        assertEquals(List.of("cached a-1", "cached a-1 2 biz", "play_start a-1", "play_start a-1 2 biz"), events);
    }

    @Test
    public void playsAndStopsThroughTtsService() {
        List<String> played = new ArrayList<>();
        VoiceApi.VoiceListener listener = new VoiceApi.VoiceListener() {
            public void onStart(int taskId) {
                played.add("start " + taskId);
            }
            public void onStop(int taskId) {
                played.add("stop " + taskId);
            }
        };
        int task = SpiDepsApi.playVoice(new byte[]{1}, 1, listener, "m1", null);
        SpiDepsApi.stopVoice(task);
        // A second stop of the same task is expected to produce no further callback.
        SpiDepsApi.stopVoice(task);
        assertEquals(List.of("start " + task, "stop " + task), played);
    }
}
