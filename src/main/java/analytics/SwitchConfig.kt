/*
 * Reads Apollo feature toggles, looking each key up afresh on every call and keeping no state:
 * whether a toggle is allowed, one experiment parameter with a fallback, or the experiment's raw
 * params object.
 */
package analytics

import com.didichuxing.apollo.sdk.Apollo
import com.didichuxing.apollo.sdk.IExperiment
import com.didichuxing.apollo.sdk.IToggle
import com.didichuxing.apollo.sdk.jsbridge.IJson
import org.json.JSONObject

object SwitchConfig {
    fun <T : Any> getParam(switchKey: String, key: String, defaultValue: T): T {
        val toggle: IToggle = Apollo.getToggle(switchKey)
        val experiment: IExperiment = toggle.getExperiment() ?: return defaultValue
        return experiment.getParam(key, defaultValue)
    }

    fun isEnabled(switchKey: String): Boolean {
        return Apollo.getToggle(switchKey).allow()
    }

    fun getToggleParams(apolloKey: String?): JSONObject? {
        val toggle: IToggle = Apollo.getToggle(apolloKey)
        // With no experiment this returns an empty JSONObject, while a missing params entry gives
        // null.
        val json: IJson = toggle.getExperiment() ?: return JSONObject()
        return json.toJson().optJSONObject("params")
    }
}
