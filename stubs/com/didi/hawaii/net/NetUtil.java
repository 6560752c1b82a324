// Stand-in for the map SDK's raw HTTP helper: a blocking GET or POST whose reply bytes come back in a NetResponse.
package com.didi.hawaii.net;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public final class NetUtil {
    private static final OkHttpClient CLIENT = new OkHttpClient();

    private NetUtil() {
    }

    public static class NetResponse {
        public byte[] bytResponse;
    }

    public static NetResponse doPost(String url, byte[] body) throws Exception {
        return send(new Request.Builder().url(url).post(RequestBody.create(null, body)).build());
    }

    public static NetResponse doGet(String url) throws Exception {
        return send(new Request.Builder().url(url).get().build());
    }

    /** Null unless the server answers 2xx. */
    private static NetResponse send(Request request) throws Exception {
        try (Response response = CLIENT.newCall(request).execute()) {
            if (!response.isSuccessful() || response.body() == null) {
                return null;
            }
            NetResponse result = new NetResponse();
            result.bytResponse = response.body().bytes();
            return result;
        }
    }
}
