/*
 * Streams 16 kHz mono 16-bit PCM through one AudioTrack in streaming mode, built in the
 * constructor from the given stream type. Callers push bytes with writeAudio and control output
 * with play, pause and stop, each of which does nothing unless the track exists and reports
 * STATE_INITIALIZED. Position and marker callbacks reach whatever listener field is set at the
 * moment they fire.
 */
package speech.audio;

import android.media.AudioFormat;
import android.media.AudioTrack;

import com.didi.speechsynthesizer.publicutility.SpeechLogger;

public class AudioTrackPlayer implements PlayerControl {

    /**
     * Floor for the track buffer in bytes; initTrack uses it when the platform minimum is smaller.
     */
    public final int minBufferBytes = 6240;
    public final int sampleRate = 16000;
    public final int channelConfig = AudioFormat.CHANNEL_OUT_MONO;
    public final int audioFormat = AudioFormat.ENCODING_PCM_16BIT;
    public AudioTrack audioTrack;
    public int bufferSize;

    /**
     * May be set or replaced at any time after construction; while null, track notifications are
     * dropped.
     */
    public AudioTrack.OnPlaybackPositionUpdateListener listener;

    public AudioTrackPlayer(int streamType) {
        initTrack(streamType);
    }

    private void initTrack(int streamType) {
        // getMinBufferSize can return a negative error code; the comparison two lines down then
        // picks 6240, so the buffer stays positive.
        bufferSize = AudioTrack.getMinBufferSize(sampleRate, channelConfig, audioFormat);
        SpeechLogger.logD("min buffer size = " + bufferSize);
        bufferSize = minBufferBytes < bufferSize ? bufferSize : minBufferBytes;
        SpeechLogger.logV("buffer size = " + bufferSize);
        // Doubling gives headroom above the minimum: a platform minimum of 3528 becomes 6240 and
        // then 12480 bytes.
        bufferSize = 2 * bufferSize;
        audioTrack = new AudioTrack(streamType,
                sampleRate, channelConfig, audioFormat, bufferSize, AudioTrack.MODE_STREAM);
        // The wrapper is registered once and reads the listener field on each callback, so
        // changing the listener later needs no re-registration.
        audioTrack.setPlaybackPositionUpdateListener(new AudioTrack.OnPlaybackPositionUpdateListener() {

            @Override
            public void onPeriodicNotification(AudioTrack track) {
                if (listener != null) {
                    listener.onPeriodicNotification(track);
                }
            }

            @Override
            public void onMarkerReached(AudioTrack track) {
                if (listener != null) {
                    listener.onMarkerReached(track);
                }
            }
        });
    }

    @Override
    public void play() {
        if (audioTrack != null && audioTrack.getState() == AudioTrack.STATE_INITIALIZED) {
            // Skips play when already playing, so repeated calls are harmless.
            if (audioTrack.getPlayState() != AudioTrack.PLAYSTATE_PLAYING) {
                audioTrack.play();
                SpeechLogger.logD(" mAudioTrack.play()---");
            }
        }
    }

    @Override
    public void stop() {
        if (this.audioTrack != null && this.audioTrack.getState() == AudioTrack.STATE_INITIALIZED) {
            audioTrack.stop();
        }
    }

    @Override
    public void pause() {
        if (this.audioTrack != null && this.audioTrack.getState() == AudioTrack.STATE_INITIALIZED) {
            audioTrack.pause();
        }
    }

    /**
     * Synchronized so concurrent writers do not interleave chunks. It returns AudioTrack.write's
     * result (bytes written or a negative error code), or 0 when there is no track or the write
     * throws.
     */
    public synchronized int writeAudio(byte[] audioData) {
        try {
            if (this.audioTrack != null) {
                return audioTrack.write(audioData, 0, audioData.length);
            }
        } catch (Exception e) {
            // write failures are ignored; nothing was written
        }
        return 0;
    }

}
