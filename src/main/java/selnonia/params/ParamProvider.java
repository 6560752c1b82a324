/*
 * A lookup from a key to a string-to-string parameter map.
 */
package selnonia.params;

import java.util.Map;

public interface ParamProvider {
    public Map<String, String> getParams(String key);
}
