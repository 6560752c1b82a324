/*
 * Shared base for speech players: it holds lifecycle flags, config, data source and a playback
 * listener. PlayerControl's stop and pause are routed into the deprecated hooks with fixed
 * arguments.
 */
package speech.audio;

import com.didi.speechsynthesizer.config.SpeechConfig;
import com.didi.speechsynthesizer.data.SpeechData;

public abstract class BasePlayer implements PlayerControl {

    public static int version = 3;
    public boolean started = false;
    public boolean stopped = false;
    public boolean paused = false;
    public boolean released = false;
    public boolean ready;
    public boolean cancelled = false;
    /**
     * Volatile so a change made on one thread is seen by others without locking.
     */
    public volatile boolean aborted = false;
    public SpeechConfig config;
    public SpeechData dataSource;
    public PlaybackListener listener;

    public static int getVersion() {
        return version;
    }

    @Override
    public void stop() {
        // The hooks below are empty here, so stop and pause have no effect unless a subclass
        // overrides them.
        stopPlayback(true, false);
    }

    @Override
    public void pause() {
        pausePlayback(true);
    }

    @Deprecated
    public void stopPlayback(boolean needResumeScreenSaver, boolean isInterrupt) {

    }

    @Deprecated
    public void pausePlayback(boolean isInterrupt) {

    }
}
