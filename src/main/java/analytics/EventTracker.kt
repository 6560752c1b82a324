/*
 * Forwards each event id and property map unchanged to Omega.trackEvent.
 */
package analytics

import com.didichuxing.omega.sdk.Omega

object EventTracker {
    fun trackEvent(eventId: String?, mapTracks: Map<String, Any>) {
        Omega.trackEvent(eventId, mapTracks)
    }
}
