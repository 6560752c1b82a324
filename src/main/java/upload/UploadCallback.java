/*
 * A failure carries only a ResultCode, with no exception or message attached.
 */
package upload;

import org.json.JSONObject;

import outcome.ResultCode;

/**
 * Result of uploading collected data: the server's reply, or why nothing was sent.
 */
public interface UploadCallback {
    void onSuccess(JSONObject reply);

    void onError(ResultCode code);
}
