// Stand-in for the RPC SDK's gson deserializer: the reply body parsed into the callback's type.
package com.didichuxing.foundation.gson;

import com.google.gson.Gson;

import java.lang.reflect.Type;

public class GsonDeserializer {
    public Object deserialize(String body, Type type) {
        return new Gson().fromJson(body, type);
    }
}
