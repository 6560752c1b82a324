// Stand-in for the RPC SDK's JSON body writer: the request object as JSON through gson.
package com.didichuxing.foundation.gson;

import com.google.gson.Gson;

public class JsonSerializer {

    public String contentType() {
        return "application/json; charset=utf-8";
    }

    public String serialize(Object body) {
        return new Gson().toJson(body);
    }
}
