/*
 * Tracks the current collection session and its stage in static volatile fields, and posts a
 * session's collected bytes to the server. begin must come first to make a session current, and
 * enterStage then overwrites the stage. finish clears current only if this session is still
 * current, and tracks the last stage in any case. upload sends on a worker handler, so the
 * callback runs on that thread too.
 */
package jalnovel;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import outcome.ResultCode;
import upload.UploadCallback;

/**
 * One collection flow: the stage it has reached, and the upload of what it collected to the
 * collection server (JalnoVel's base URL).
 */
public class CollectSession {
    /**
     * Static, so at most one session is current in the process; begin replaces it without
     * finishing the earlier one.
     */
    private static volatile CollectSession current;
    private static volatile String stageName = "";
    private static volatile String stageDetail = "";

    /**
     * Passed to JalnoVel.getBaseUrlFor to form the URL of each upload.
     */
    final String path;

    public CollectSession(String path) {
        this.path = path;
    }

    /** Makes session the current one, at its first stage. */
    public static void begin(CollectSession session, String stage) {
        current = session;
        enterStage(stage, "");
    }

    public static void enterStage(String name, String detail) {
        stageName = name;
        stageDetail = detail;
    }

    public static CollectSession getCurrent() {
        return current;
    }

    public static String getStageName() {
        return stageName;
    }

    public static String getStageDetail() {
        return stageDetail;
    }

    /** Ends this session: it is no longer current, and its end is tracked with its last stage. */
    public void finish() {
        // An older session that finishes after a newer one began leaves the newer one current.
        if (current == this) {
            current = null;
        }
        JalnoVel.getBuryPoint().trackStage(stageName, "finished");
    }

    /**
     * Posts the collected bytes on the worker thread with the client's code and message as
     * headers; the reply's JSON goes to callback, a failed send as the given error code.
     */
    public void upload(byte[] data, int clientCode, String errMsg, UploadCallback callback) {
        // Set before the post, so it already reads true while the send is queued.
        JalnoVel.uploading.set(true);
        threading.HandlerPool.getWorkerHandler().post(() -> {
            try {
                HttpURLConnection conn = (HttpURLConnection) new URL(JalnoVel.getBaseUrlFor(path)).openConnection();
                conn.setRequestMethod("POST");
                conn.setDoOutput(true);
                conn.setRequestProperty("Content-Type", "application/octet-stream");
                conn.setRequestProperty("x-client-code", String.valueOf(clientCode));
                conn.setRequestProperty("x-client-msg", errMsg == null ? "" : errMsg);
                conn.setRequestProperty("x-token", JalnoVel.getEncodedToken());
                try (OutputStream out = conn.getOutputStream()) {
                    out.write(data);
                }
                // Any status outside 200 to 299 goes to onError with that status, and no body is
                // read; for example 404 / 100 = 4.
                if (conn.getResponseCode() / 100 != 2) {
                    callback.onError(new ResultCode(conn.getResponseCode(), "upload failed"));
                    return;
                }
                ByteArrayOutputStream reply = new ByteArrayOutputStream();
                try (InputStream in = conn.getInputStream()) {
                    byte[] buf = new byte[4096];
                    // Copies the body in 4 KB chunks until read returns -1.
                    for (int n; (n = in.read(buf)) > 0; ) {
                        reply.write(buf, 0, n);
                    }
                }
                // The body must be a single JSON object; anything else throws JSONException and
                // ends in the catch with code -1.
                callback.onSuccess(new JSONObject(reply.toString("UTF-8")));
            } catch (Exception e) {
                // Network, IO and parse failures all map to code -1, and a null message becomes
                // the text "null".
                callback.onError(new ResultCode(-1, String.valueOf(e.getMessage())));
            }
        });
    }
}
