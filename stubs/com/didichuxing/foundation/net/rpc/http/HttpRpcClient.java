// Stand-in for the RPC SDK's HTTP client: makes calls over okhttp; its builder hands the SSL socket factory and trust
// manager to okhttp.
package com.didichuxing.foundation.net.rpc.http;

import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.OkHttpClient;

public class HttpRpcClient {

    private final OkHttpClient client = new OkHttpClient();

    /** A call of the request, not yet sent. */
    public HttpRpc newRpc(HttpRpcRequest request) {
        return new HttpRpc(client, request);
    }

    public static class Builder {
        private final OkHttpClient.Builder client = new OkHttpClient.Builder();

        public Builder setSslSocketFactory(SSLSocketFactory factory, X509TrustManager trustManager) {
            client.sslSocketFactory(factory, trustManager);
            return this;
        }
    }
}
