// Stand-in for the RPC SDK's HTTP request (obfuscated name kept as the code calls it): a URL and its headers,
// made by the nested builder.
package com.didichuxing.foundation.net.rpc.http;

import java.util.LinkedHashMap;
import java.util.Map;

public class eednrthdieernuourtnyfhhnfgk_2 {

    final String url;
    final Map<String, String> headers;

    eednrthdieernuourtnyfhhnfgk_2(String url, Map<String, String> headers) {
        this.url = url;
        this.headers = headers;
    }

    public static class eednrthdieernuourtnyfhgjxur_2 {
        private String url;
        private final Map<String, String> headers = new LinkedHashMap<>();

        /** Sets the URL. */
        public eednrthdieernuourtnyfhgjxur_2 eednrthdieernuourtnyfhgiutx(String url) {
            this.url = url;
            return this;
        }

        /** Adds a header. */
        public eednrthdieernuourtnyfhgjxur_2 eednrthdieernuourtnyfhueaej(String name, String value) {
            headers.put(name, value);
            return this;
        }

        public eednrthdieernuourtnyfhhnfgk_2 build() {
            return new eednrthdieernuourtnyfhhnfgk_2(url, headers);
        }
    }
}
