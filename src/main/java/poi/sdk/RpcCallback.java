/*
 * T is the parsed reply type; the address requests declare it nullable, so onSuccess can receive
 * null.
 */
package poi.sdk;

import java.io.IOException;

/** Receives a POI service reply: the parsed result, or the failure of the call. */
public interface RpcCallback<T> {
    void onSuccess(T result);

    void onFailure(IOException exception);
}
