// Stand-in for the RPC SDK's HTTP request: a URL and its headers, made by the nested builder.
package com.didichuxing.foundation.net.rpc.http;

import java.util.LinkedHashMap;
import java.util.Map;

public class HttpRpcRequest {

    final String url;
    final Map<String, String> headers;

    HttpRpcRequest(String url, Map<String, String> headers) {
        this.url = url;
        this.headers = headers;
    }

    public static class Builder {
        private String url;
        private final Map<String, String> headers = new LinkedHashMap<>();

        /** Sets the URL. */
        public Builder url(String url) {
            this.url = url;
            return this;
        }

        /** Adds a header. */
        public Builder addHeader(String name, String value) {
            headers.put(name, value);
            return this;
        }

        public HttpRpcRequest build() {
            return new HttpRpcRequest(url, headers);
        }
    }
}
