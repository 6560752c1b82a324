// Stand-in for the maker's TTS playback service (TtsService): a native engine here, so it only
// hands out task ids, keeps the listener of each task it plays and tells it of start and stop.
package com.didi.sdk.business.api;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public class TtsService {

    private static final TtsService INSTANCE = new TtsService();

    private final AtomicInteger nextTaskId = new AtomicInteger(1);
    private final Map<Integer, VoiceApi.VoiceListener> playing = new ConcurrentHashMap<>();

    public static TtsService getInstance() {
        return INSTANCE;
    }

    public int play(byte[] voiceData, @VoiceApi.Priority int priority, VoiceApi.VoiceListener listener,
                    String msgId, String extInfo) {
        int taskId = nextTaskId.getAndIncrement();
        playing.put(taskId, listener);
        listener.onStart(taskId);
        return taskId;
    }

    public void stopTask(int taskId) {
        VoiceApi.VoiceListener listener = playing.remove(taskId);
        if (listener != null) {
            listener.onStop(taskId);
        }
    }
}
