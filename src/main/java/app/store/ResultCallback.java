/*
 * Delivers an outcome as either a typed result or an integer status code.
 */
package app.store;

public interface ResultCallback<T> {
    void onSuccess(T result);
    void onError(int statusCode);
}
