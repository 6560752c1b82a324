/*
 * Lets a caller override only the method it needs; the type argument a subclass gives is what
 * NetRequestManager reads to pick the reply type.
 */
package com.didi.sdk.foundation.net;

/** A {@link NetRequestCallback} whose methods do nothing until overridden. */
public abstract class NetRequestCallbackAdapter<T> implements NetRequestCallback<T> {
    @Override
    public void onReceiveResponse(String id, T response) {
    }

    @Override
    public void onReceiveError(String id, BaseNetResponse response) {
    }
}
