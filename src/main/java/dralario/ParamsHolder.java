/*
 * Keeps a mutable map of parameters next to a JSON object. replaceParams swaps in a whole new map,
 * putParam adds one entry, and getParams returns a shallow copy of the map.
 */
package dralario;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class ParamsHolder {

    public HashMap<String, Object> params = new HashMap<>();
    public JSONObject json = new JSONObject();

    public Map<String, String> getParams() {
        return (Map<String, String>)params.clone();
    }


    /**
     * Clears the map before copying, so keys missing from newParams are dropped. Always returns 0,
     * as putParam does.
     */
    public int replaceParams(Map<String, Object> newParams) {
        params.clear();
        params.putAll(newParams);
        return 0;
    }

    public int putParam(String key, String value) {
        params.put(key, value);
        return 0;
    }

    public JSONObject getJson() {
        return json;
    }

    public void setJson(JSONObject json) {
        this.json = json;
    }

}
