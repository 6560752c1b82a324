/*
 * Minimal playback control contract: start, stop and pause.
 */
package speech.audio;

public interface PlayerControl {

    void play();

    void stop();

    void pause();

}
