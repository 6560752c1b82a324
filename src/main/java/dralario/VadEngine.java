/*
 * Bind a listener first; send then carries a command, a text and an audio slice given by start and
 * length.
 */
package dralario;

import vadapi.VadListener;

/**
 * A VAD engine: takes vad.* commands and answers through the bound listener's handleMessage.
 */
public interface VadEngine {
    void bind(VadListener listener);

    void send(String cmd, String msg, byte[] data, int start, int length);
}
