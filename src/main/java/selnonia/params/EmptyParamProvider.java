/*
 * Ignores the key and returns a new empty, mutable map on every call.
 */
package selnonia.params;

import java.util.HashMap;
import java.util.Map;

public class EmptyParamProvider implements ParamProvider {

    @Override
    public Map<String, String> getParams(String key) {
        return new HashMap<String, String>();
    }
}
