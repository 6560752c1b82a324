/*
 * Minimal action whose request serves as target; it is valid whenever non-null and always supplies
 * empty extra JSON.
 */
package bridge;

import org.json.JSONObject;

import bridgemodel.BridgeRequest;

public class EmptyBridgeAction extends BridgeAction {

    public EmptyBridgeAction(BridgeRequest request) {
        super(request);
    }

    @Override
    public boolean isTargetValid() {
        return target != null;
    }

    @Override
    public JSONObject getExtraJson() {
        return new JSONObject();
    }

}
