/*
 * Bridges a caller and a voice activity detection engine. The engine is picked once, in the
 * constructor, by a feature toggle. handleMessage is the single entry point. It turns "detect.*"
 * commands into "vad.*" engine commands and relays engine events to the one attached callback on
 * the main thread. It also samples a log and report line every few thousand calls and reports
 * exceptions instead of throwing them.
 */
package dralario;

import android.os.Handler;
import android.os.Looper;

import com.xiaoju.dralario.framework.upload.ErrorReportUtil;
import com.xiaoju.dralario.framework.utils.SpeechLogger;
import com.xiaoju.dralario.vad.DefaultVadEngine;

import detectutil.EventReporter;
import detectutil.FeatureToggle;
import dnnvad.SherpaVadEngine;
import vadapi.VadListener;
import vadapi.VadResultCallback;

public class VadDetector implements VadListener {

    /**
     * Bound to the main looper, so every callback runs on the main thread whatever thread called
     * postEvent.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public VadEngine engine;
    public VadResultCallback listener;

    /**
     * Counts successful dispatches since the last sampled report.
     */
    public int counter = 0;

    public  VadDetector() {

        if (FeatureToggle.isEnabled("Android_vad_new_dnn_tag") ) {
            engine = new SherpaVadEngine();
        } else {
            engine = new DefaultVadEngine();
        }
    }

    @Override
    public void attach(final VadResultCallback listener) {
          this.listener = listener;
    }

    @Override
    public void release(final VadResultCallback listener) {
        // Ignores its argument and clears whichever callback is attached.
        this.listener = null;
    }

    public final void postEvent(final String event, final String msg, final byte[] data,
                           final int start, final int length) {
        synchronized (VadDetector.this) {
            // Copies the callback into a local under the lock. The posted Runnable then uses the
            // callback seen at post time, even if release runs before the Runnable does.
            final VadResultCallback listener = this.listener;
            if (listener!= null) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        listener.onEvent(event, msg, data, start, length);
                    }
                });
            }
        }
    }

    // Commands from the caller go to the engine; events from the engine go to the listener.
    public final void dispatchMessage(final String type, final String msg,
                                 final byte[] data, final int start, final int length) throws Exception {
        // Unknown types do nothing. For example, "detect.data" is forwarded as "vad.send" with the
        // same bytes, and "vad.started" is posted as "detect.ready" with an empty message.
        switch (type) {
            case "detect.exit": {
                engine.send("vad.exit", msg, null, 0, 0);
            } break;
            case "detect.stop": {
                engine.send("vad.stop", msg, null, 0, 0);
            } break;
            case "detect.start": {
                // The engine is bound to this detector before the start command is sent. Exit,
                // stop and data commands do not bind again.
                engine.bind(this);
                engine.send("vad.start", msg, null, 0, 0);
            } break;
            case "detect.data": {
                engine.send("vad.send", msg, data, start, length);
            } break;
            case "vad.started": {
                postEvent("detect.ready", "", null, 0, 0);
            } break;
            case "vad.error": {
                postEvent("detect.error", msg, null, 0, 0);
            } break;
            case "detect.result": {
                postEvent("detect.result", msg, null, 0, 0);
            } break;
            case "detect.asr": {
                postEvent("detect.asr", msg, null, 0, 0);
            } break;
        }
    }

    @Override
    public void handleMessage(String type, String msg, byte[] data, int start, int length) {
        try {
            dispatchMessage(type, msg, data, start, length);
            // Trace: counter starts at 0 and each successful call raises it by one. On the 3002nd
            // call it is 3001, which is above 3000, so that call logs, reports and resets to 0.
            // That gives one report per 3002 successful calls.
            if (counter > 3000) {
                counter = 0;
                SpeechLogger.logI("send type=" + type);
                EventReporter.getInstance().report(0,"send vad", type, type);
            } else {
                counter++;
            }
        } catch (Exception e) {
            e.printStackTrace();
            EventReporter.getInstance().reportError(0,"vad task send error", ErrorReportUtil.toErrorString(e), type);
        }
    }
}
