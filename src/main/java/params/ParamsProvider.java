/*
 * Implementations hand back a map of named parameters whose values may be of any type.
 */
package params;

import java.util.HashMap;

public interface ParamsProvider {
    HashMap<String, Object> getParams();
}
