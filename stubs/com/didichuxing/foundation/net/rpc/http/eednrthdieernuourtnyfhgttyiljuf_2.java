// Stand-in for the RPC SDK's HTTP response (obfuscated name kept as the code calls it): the request it
// answers and its body, read as a stream.
package com.didichuxing.foundation.net.rpc.http;

import java.io.InputStream;

public class eednrthdieernuourtnyfhgttyiljuf_2 {

    private final eednrthdieernuourtnyfhhnfgk_2 request;
    private final Entity entity;

    eednrthdieernuourtnyfhgttyiljuf_2(eednrthdieernuourtnyfhhnfgk_2 request, InputStream content) {
        this.request = request;
        this.entity = new Entity(content);
    }

    /** The body. */
    public Entity eednrthdieernuourtnyfhgjxur() {
        return entity;
    }

    /** The request answered. */
    public eednrthdieernuourtnyfhhnfgk_2 eednrthdieernuourtnyfhhnfgk() {
        return request;
    }

    public static class Entity {
        private final InputStream content;

        Entity(InputStream content) {
            this.content = content;
        }

        public InputStream getContent() {
            return content;
        }
    }
}
