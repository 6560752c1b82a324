/*
 * Reports a voice assistant card switch through the shared Tracker. order_id is added only for a
 * non-null orderId; otherwise an empty parameter map is sent.
 */
package com.peltelin.driver.order_serving.voiceassistant

import com.didi.sdk.business.api.Tracker
import kotlin.jvm.JvmStatic

class VoiceAssistantOmegaUtil {
    companion object {
        @JvmStatic
        fun trackCardSwitch(orderId: String?) {
            val params: MutableMap<String, Any> = mutableMapOf()
            orderId?.let { params["order_id"] = it }

            Tracker.getInstance()
                .trackEvent("hh_voice_assistant_card_sw", params)
        }
    }
}
