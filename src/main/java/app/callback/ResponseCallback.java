/*
 * Single-method callback that receives a ResultHolder carrying a code, a message and data.
 */
package app.callback;

public interface ResponseCallback {
    void onResult(ResultHolder result);
}
