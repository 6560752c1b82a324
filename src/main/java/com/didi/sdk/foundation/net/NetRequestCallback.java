/*
 * The callback contract of NetRequestManager: both methods get back the id that request returned,
 * and both are called on the main thread.
 */
package com.didi.sdk.foundation.net;

/**
 * Receives the parsed reply of a request sent through {@link NetRequestManager}: T is the type the
 * reply body is parsed into; a reply whose errno is not 0, or a failed call, goes to onReceiveError.
 */
public interface NetRequestCallback<T> {
    void onReceiveResponse(String id, T response);

    void onReceiveError(String id, BaseNetResponse response);
}
