/*
 * Both methods build a fresh param map and send it through the shared Tracker instance under a
 * fixed event name. A null item id goes out as an empty string, so the item_id key is always
 * present.
 */
package tracker

import com.didi.sdk.business.api.Tracker

/** State-detection events: an item shown and an item's action clicked, with the list's source. */
object EventTracker {
    const val EVENT_SHOW = "hh_state_detection_item_sw"
    const val EVENT_CLICK = "hh_state_detection_item_ck"

    @JvmStatic
    fun trackShow(source: Int, itemId: String?) {
        Tracker.getInstance().trackEvent(EVENT_SHOW, mapOf("source" to source, "item_id" to itemId.orEmpty()))
    }

    @JvmStatic
    fun trackClick(source: Int, itemId: String?, text: String) {
        Tracker.getInstance().trackEvent(EVENT_CLICK, mapOf("source" to source, "item_id" to itemId.orEmpty(), "text" to text))
    }
}
