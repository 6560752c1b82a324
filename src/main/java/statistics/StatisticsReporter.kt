package statistics

import com.didi.sdk.business.api.Tracker

import java.util.HashMap

import markers.ConverterMarker

/**
 * Statistics reporter for app events.
 * Reports events with the hh_ prefix.
 */
object StatisticsReporter {
    
    /**
     * Report message item show event.
     */
    @ConverterMarker
    @JvmStatic
    fun reportMsgItemSw(page: String?, statisticsContent: String?) {
        val params = HashMap<String, Any?>()
        // A null page or content leaves its key out entirely, so the event may be reported with an
        // empty map.
        if (page != null) params["page"] = page
        if (statisticsContent != null) params["statistics_content"] = statisticsContent
        
        // Resolves to "hh_msg_item_sw".
        val eventId = EVENT_ID_PREFIX + "msg_item_sw"
        Tracker.getDefault().report(eventId, params)
    }
    
    private const val EVENT_ID_PREFIX = "hh_"
}
