// Stand-in for the RPC SDK's HTTP client builder: the SSL socket factory and trust manager go to okhttp.
package com.didichuxing.foundation.net.rpc.http;

import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.OkHttpClient;

public class HttpRpcClient {

    public static class Builder {
        private final OkHttpClient.Builder client = new OkHttpClient.Builder();

        public Builder setSslSocketFactory(SSLSocketFactory factory, X509TrustManager trustManager) {
            client.sslSocketFactory(factory, trustManager);
            return this;
        }
    }
}
