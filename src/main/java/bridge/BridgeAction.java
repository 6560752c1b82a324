/*
 * Base for bridge actions holding one target; buildJson parses the target's extra string, and
 * subclasses decide validity and extra JSON.
 */
package bridge;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

import bridgemodel.BridgeTarget;

public abstract class BridgeAction {

    public BridgeTarget target;

    public BridgeAction(BridgeTarget target) {
        this.target = target;
    }

    /**
     * A null target throws IllegalArgumentException; a null or empty extra string gives an empty
     * object, otherwise text that is not a JSON object throws JSONException.
     */
    public JSONObject buildJson() throws JSONException {
        if (target == null) {
            throw new IllegalArgumentException("target is null");
        }

        String extra = target.getExtraString();

        JSONObject result;
        if (!TextUtils.isEmpty(extra)) {
            result = new JSONObject(extra);
        } else {
            result = new JSONObject();
        }

        return result;
    }

    /**
     * 返回target
     *
     * @return
     */
    public BridgeTarget getTarget() {
        return target;
    }

    /**
     * 校验target是否有效
     * @return
     */
    public abstract boolean isTargetValid();

    /**
     * 返回json字段内容
     * @return
     */
    public abstract JSONObject getExtraJson();
}
