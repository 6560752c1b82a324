/*
 * Turns a button click on an intercept dialog into a broadcast action aimed at the trip end page.
 */
package com.didi.sdk.business.core.carstatus

import android.content.Intent
import com.didi.sdk.business.api.DialogServiceProvider
import com.didi.sdk.foundation.tools.BroadcastUtil

class InterceptViewCallback : DialogServiceProvider.ButtonCallback {
    override fun onButtonClick(buttonType: Int, schemeType: Int, key: String?) {
        // A schemeType of 4 wins regardless of buttonType; otherwise only buttonType 2 sends a
        // broadcast, and other clicks send nothing.
        if (schemeType == 4) {
            val intent = Intent("action_finish_trip_end_page")
            BroadcastUtil.send(intent)
        } else {
            if (buttonType == 2) {
                val intent = Intent("action_finish_trip_end_page_resume_countdown")
                BroadcastUtil.send(intent)
            }
        }
    }
}
