/*
 * Every event passes through report, which merges the caller's params with the five builder fields
 * and names the event after the indicator. Before that, reportResult only adds success as 1 or 0,
 * plus error_msg and error_code.
 */
package tracking

import com.didi.crossplatform.track.model.EngineItem
import com.didi.sdk.business.api.Tracker
import trackparams.TrackBuilder

/**
 * Reports the steps of one tracked download to the tracker: each event is named by its indicator
 * and carries the builder's fields beside its own params.
 */
class TrackInfo(private val builder: TrackBuilder) {

    fun report(indicator: EngineItem.CommonIndicator, params: Map<String, Any>) {
        // The caller's map is copied, so it stays untouched, and the builder fields written next
        // replace any keys of the same name; builder fields left unset go in as null values.
        val event = HashMap<String, Any?>(params)
        event["source"] = builder.source
        event["version"] = builder.version
        event["module_name"] = builder.moduleName
        event["module_version"] = builder.moduleVersion
        event["resource"] = builder.resource
        Tracker.getInstance().trackEvent(indicator.name, event)
    }

    fun reportResult(indicator: EngineItem.CommonIndicator, success: Boolean, errorMsg: String, errorCode: Int, params: Map<String, Any>) {
        val result = HashMap<String, Any>(params)
        result["success"] = if (success) 1 else 0
        result["error_msg"] = errorMsg
        result["error_code"] = errorCode
        report(indicator, result)
    }
}
