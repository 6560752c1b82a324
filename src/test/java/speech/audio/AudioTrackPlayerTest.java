/*
 * Checks that AudioTrackPlayer moves its AudioTrack through the playing, paused and stopped
 * states. A write while playing reports all 320 bytes written, and a null buffer after stop writes
 * nothing and returns 0.
 */
package speech.audio;

import static org.junit.Assert.*;

import android.media.AudioManager;
import android.media.AudioTrack;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AudioTrackPlayerTest {

    @Test
    public void streamsPcmToTheTrack() {
        AudioTrackPlayer player = new AudioTrackPlayer(AudioManager.STREAM_MUSIC);
        player.play();
        assertEquals(AudioTrack.PLAYSTATE_PLAYING, player.audioTrack.getPlayState());
        assertEquals(320, player.writeAudio(new byte[320]));
        player.pause();
        assertEquals(AudioTrack.PLAYSTATE_PAUSED, player.audioTrack.getPlayState());
        player.stop();
        assertEquals(AudioTrack.PLAYSTATE_STOPPED, player.audioTrack.getPlayState());
        assertEquals(0, player.writeAudio(null));
    }
}
