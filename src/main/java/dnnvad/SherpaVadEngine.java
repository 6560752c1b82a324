/*
 * Decides speech or silence per audio chunk by comparing its root-mean-square amplitude with a
 * fixed threshold, and reports only the changes. bind must come before any send, since every reply
 * goes through the stored listener. vad.start resets the state to silence and answers vad.started,
 * vad.send measures one chunk, and vad.stop or vad.exit only stop accepting chunks. Any other
 * command is ignored.
 */
package dnnvad;

import dralario.VadEngine;
import vadapi.VadListener;

/**
 * Voice-activity engine over 16-bit little-endian PCM: a chunk whose RMS reaches the threshold is
 * speech; each change between speech and silence is reported as detect.result.
 */
public class SherpaVadEngine implements VadEngine {
    /**
     * On the 16-bit sample scale of -32768 to 32767; a chunk whose RMS is exactly 500 counts as
     * speech.
     */
    public static final double SPEECH_RMS = 500;

    private VadListener listener;
    private boolean started;
    private boolean speaking;

    @Override
    public void bind(VadListener listener) {
        this.listener = listener;
    }

    @Override
    public void send(String cmd, String msg, byte[] data, int start, int length) {
        switch (cmd) {
            case "vad.start":
                started = true;
                speaking = false;
                listener.handleMessage("vad.started", "", null, 0, 0);
                break;
            case "vad.stop":
            case "vad.exit":
                started = false;
                break;
            case "vad.send":
                if (!started) {
                    listener.handleMessage("vad.error", "not started", null, 0, 0);
                    return;
                }
                boolean speech = rms(data, start, length) >= SPEECH_RMS;
                // The first speech chunk after start sends detect.result speech, and later speech
                // chunks send nothing until a silent chunk arrives.
                if (speech != speaking) {
                    speaking = speech;
                    listener.handleMessage("detect.result", speech ? "speech" : "silence", null, 0, 0);
                }
                break;
        }
    }

    private static double rms(byte[] data, int start, int length) {
        // An odd trailing byte is ignored, and a slice shorter than two bytes gives RMS 0, which
        // is silence.
        int samples = length / 2;
        if (samples == 0) {
            return 0;
        }
        double sum = 0;
        for (int i = 0; i < samples; i++) {
            int at = start + 2 * i;
            // Low byte first: bytes 0x10 and 0x02 give 0x0210, which is 528. The short cast keeps
            // the sign when the high byte is 0x80 or more.
            short sample = (short) ((data[at] & 0xff) | (data[at + 1] << 8));
            sum += (double) sample * sample;
        }
        return Math.sqrt(sum / samples);
    }
}
