/*
 * Flattens a request object through Gson into a map of strings and JSON laid over the base params.
 */
package com.kf.universal.base.http;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;

/**
 * Makes the body of a pay request: the base params, then each field of the request object (a
 * field wins over a base param of its name). Text and numbers go as they are, objects as JSON.
 */
public class HttpHelper {

    private final Gson gson = new Gson();

    public Map<String, Object> encodeBody(Map<String, String> baseParams, Object targetPojo) {
        // Copied so the caller's baseParams are never changed.
        Map<String, Object> body = new HashMap<>(baseParams);
        if (targetPojo == null) {
            return body;
        }
        // Throws IllegalStateException if the object serializes to something other than a JSON
        // object.
        JsonObject fields = gson.toJsonTree(targetPojo).getAsJsonObject();
        for (Map.Entry<String, JsonElement> field : fields.entrySet()) {
            JsonElement value = field.getValue();
            // A field count 3 gives "3" and tags ["a"] gives the JSON text. Default Gson omits
            // null fields, so a base param of that name stays.
            body.put(field.getKey(), value.isJsonPrimitive() ? value.getAsString() : value.toString());
        }
        return body;
    }
}
