// Stand-in for the speech SDK's native TTS engine (SpeechSynthesizer): it synthesizes no sound; it
// runs one utterance through the listener's callbacks (start, one progress step per character,
// finish), reports an error for empty text and a cancel for cancel().
package com.didi.speechsynthesizer;

import android.content.Context;

import com.didi.speechsynthesizer.publicutility.SpeechError;

public class SpeechSynthesizer {

    public static final int ERROR_EMPTY_TEXT = -1;

    private final Context context;
    private SpeechSynthesizerListener listener;

    public SpeechSynthesizer(Context context) {
        this.context = context;
    }

    public void setSpeechSynthesizerListener(SpeechSynthesizerListener listener) {
        this.listener = listener;
    }

    /** Returns 0 when the text was spoken, ERROR_EMPTY_TEXT when there was nothing to speak. */
    public int speak(String text) {
        SpeechSynthesizerListener current = listener;
        if (text == null || text.isEmpty()) {
            current.onError(this, new SpeechError(ERROR_EMPTY_TEXT, "empty text"));
            return ERROR_EMPTY_TEXT;
        }
        current.onStartWorking(this);
        current.onSpeechStart(this);
        byte[] pcm = new byte[2];
        for (int i = 0; i < text.length(); i++) {
            current.onNewDataArrive(this, pcm, i == text.length() - 1);
            current.onSpeechProgressChanged(this, pcm, i + 1);
        }
        current.onSynthesizeFinish(this);
        current.onSpeechFinish(this);
        return 0;
    }

    public void cancel() {
        if (listener != null) {
            listener.onCancel(this);
        }
    }
}
