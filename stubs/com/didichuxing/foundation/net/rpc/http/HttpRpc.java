// Stand-in for the RPC SDK's HTTP call: sends its request with okhttp and hands a 2xx reply or the failure to the
// nested callback on okhttp's thread.
package com.didichuxing.foundation.net.rpc.http;

import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class HttpRpc {

    private final OkHttpClient client;
    private final HttpRpcRequest request;

    HttpRpc(OkHttpClient client, HttpRpcRequest request) {
        this.client = client;
        this.request = request;
    }

    /** Sends the request; the reply comes to the callback. */
    public void enqueue(final Callback callback) {
        Request.Builder builder = new Request.Builder().url(request.url);
        for (Map.Entry<String, String> header : request.headers.entrySet()) {
            builder.header(header.getKey(), header.getValue());
        }
        client.newCall(builder.build()).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                callback.onFailure(request, e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                if (!response.isSuccessful()) {
                    response.close();
                    callback.onFailure(request, new IOException("HTTP " + response.code()));
                    return;
                }
                callback.onSuccess(new HttpRpcResponse(request, response.body().byteStream()));
            }
        });
    }

    public interface Callback {
        void onSuccess(HttpRpcResponse response);

        void onFailure(HttpRpcRequest request, IOException e);
    }
}
