/*
 * Forwards Apollo log objects to Tracker as events. onApolloLog copies every entry of a general
 * log into an "apollo_log" event. onApolloErrorLog sends a single key/value pair as
 * "apollo_error". Both pass an empty string as the second argument.
 */
package app.swarm

import com.didi.sdk.business.api.Tracker
import com.didichuxing.apollo.sdk.log.ApolloErrorLog
import com.didichuxing.apollo.sdk.log.ApolloLog

class ApolloLogReporter {
    companion object {
        @JvmStatic
        fun onApolloLog(log: ApolloLog) {
            val params = HashMap<String, Any>()
            val entries = log.params
            // A null or empty params collection still sends the event, just with no parameters.
            if (entries != null && !entries.isEmpty()) {
                for (e in entries) {
                    val key = e!!.key
                    val value = e.value
                    // The !! assertions make a null entry, key or value throw a
                    // NullPointerException instead of being skipped.
                    params[key!!] = value!!
                }
            }
            Tracker.instance().trackEvent(
                "apollo_log", "", params
            )
        }

        @JvmStatic
        fun onApolloErrorLog(log: ApolloErrorLog) {
            val key = log.key
            val value = log.value
            // Unlike onApolloLog, a null key or value here silently drops the whole event.
            if (key != null && value != null) {
                val params: MutableMap<String, Any> = HashMap()
                params[key] = value
                Tracker.instance().trackEvent(
                    "apollo_error", "", params
                )
            }
        }
    }
}
