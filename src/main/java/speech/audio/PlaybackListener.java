/*
 * Callbacks for player lifecycle events, PCM chunks with their byte count, and errors carrying an
 * index.
 */
package speech.audio;

public interface PlaybackListener {

    void onStart(BasePlayer player);

    void onFinish(BasePlayer player);

    void onPause(BasePlayer player);

    void onReset(BasePlayer player);

    void onAudioData(BasePlayer player, byte[] pcm, int size);

    void onError(BasePlayer player, int index);
}
