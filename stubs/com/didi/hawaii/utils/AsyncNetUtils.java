// Stands in for the map SDK's AsyncNetUtils: posts bytes over HTTP off the calling thread and hands the reply's
// bytes, or the failure, to the callback.
package com.didi.hawaii.utils;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class AsyncNetUtils {
    private static final OkHttpClient client = new OkHttpClient();

    public interface Callback {
        void onSuccess(byte[] responseData);

        void onFailed(int responseCode, Exception exception);
    }

    public static void doPost(String url, byte[] data, final Callback callback) {
        Request request = new Request.Builder()
                .url(url)
                .post(RequestBody.create(MediaType.get("application/x-protobuf"), data))
                .build();
        client.newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                callback.onFailed(-1, e);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try (Response reply = response) {
                    if (reply.isSuccessful()) {
                        callback.onSuccess(reply.body().bytes());
                    } else {
                        callback.onFailed(reply.code(), null);
                    }
                }
            }
        });
    }
}
