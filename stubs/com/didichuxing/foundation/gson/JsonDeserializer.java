// Stand-in for the RPC SDK's JSON reply reader: the reply parsed through gson into the callback's type.
package com.didichuxing.foundation.gson;

import com.google.gson.Gson;

import java.lang.reflect.Type;

public class JsonDeserializer {

    public Object deserialize(String body, Type type) {
        return new Gson().fromJson(body, type);
    }
}
