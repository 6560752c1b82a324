/*
 * Mutable result carrier: code starts at 100, while message and data stay null until set, which is
 * why their getters are marked nullable.
 */
package app.callback;

import androidx.annotation.Nullable;

import org.json.JSONObject;

public class ResultHolder {
    /**
     * The fields are public, so callers can assign them directly without going through the
     * setters.
     */
    public String message;
    public int code = 100;
    public JSONObject data;

    @Nullable
    public String getMessage() {
        return message;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMessage(String message) {
        this.message = message;
    }




    public void setData(JSONObject data) {
        this.data = data;
    }

    public int getCode() {
        return code;
    }

    @Nullable
    public JSONObject getData() {
        return data;
    }


}
