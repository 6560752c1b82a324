// Stand-in for the RPC SDK's string deserializer: the reply body as it came.
package com.didichuxing.foundation.io;

import java.lang.reflect.Type;

public class StringDeserializer {
    public Object deserialize(String body, Type type) {
        return body;
    }
}
