/*
 * Callback that receives an ActionResult when a caller delivers one.
 */
package app.assistant;

import com.didi.map.sdk.assistant.net.action.ActionResult;

public interface ActionResultListener {
    void onActionResult(ActionResult actionResult);
}
