/*
 * Parses a JSON string into the given class, creating a new Gson instance on each call.
 */
package app.logevent;

import com.google.gson.Gson;

public class JsonUtils {

    public static <T> T fromJson(String json, Class<T> valueType) {
        return new Gson().fromJson(json, valueType);
    }

}
