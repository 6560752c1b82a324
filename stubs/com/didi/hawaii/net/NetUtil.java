// Stands in for the map SDK's NetUtil: blocking HTTP GET and POST of bytes; a reply that is not 2xx throws.
package com.didi.hawaii.net;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class NetUtil {
    private static final OkHttpClient client = new OkHttpClient();

    public static class NetResponse {
        public byte[] bytResponse;
    }

    public static NetResponse doPost(String url, byte[] body) throws IOException {
        return send(new Request.Builder().url(url)
                .post(RequestBody.create(MediaType.get("application/octet-stream"), body)).build());
    }

    public static NetResponse doGet(String url) throws IOException {
        return send(new Request.Builder().url(url).get().build());
    }

    private static NetResponse send(Request request) throws IOException {
        try (Response reply = client.newCall(request).execute()) {
            if (!reply.isSuccessful()) {
                throw new IOException("HTTP " + reply.code() + " from " + request.url());
            }
            NetResponse response = new NetResponse();
            response.bytResponse = reply.body().bytes();
            return response;
        }
    }
}
