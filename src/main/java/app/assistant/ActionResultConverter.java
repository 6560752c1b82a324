/*
 * Converts a network-layer ActionResult into the ActionExecResult type used on the navigation
 * side.
 */
package app.assistant;

import com.didi.map.sdk.assistant.nav.ActionExecResult;
import com.didi.map.sdk.assistant.net.action.ActionResult;

public interface ActionResultConverter {
    ActionExecResult convert(ActionResult actionResult);
}
