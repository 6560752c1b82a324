// Stand-in for the RPC SDK's HTTP response: the request it answers and its body, read as a stream.
package com.didichuxing.foundation.net.rpc.http;

import java.io.InputStream;

public class HttpRpcResponse {

    private final HttpRpcRequest request;
    private final Entity entity;

    HttpRpcResponse(HttpRpcRequest request, InputStream content) {
        this.request = request;
        this.entity = new Entity(content);
    }

    /** The body. */
    public Entity getEntity() {
        return entity;
    }

    /** The request answered. */
    public HttpRpcRequest getRequest() {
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
