/*
 * Applies a get-online status response to the shared CarStatusManager, and separately requests
 * microphone permission for a recording scene on the top activity. The response is acted on only
 * when errno is 0 and data is non-null. Otherwise nothing runs and the call returns null.
 */
package com.didi.sdk.business.core.carstatus

import com.didi.sdk.business.api.AppContext
import com.didi.sdk.business.core.carstatus.api.OnlineStateBusinessServiceProvider
import com.didi.sdk.business.core.locationreport.api.LocationReportBusinessService
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordService
import com.didi.sdk.foundation.tools.BroadcastUtil

class CarStateFlavor {
    companion object{
        @JvmStatic
        fun syncAudioRecordState(){
            AudioRecordService.getInstance().requestMicPermissionForScene(1, AppContext.getInstance().topActivity, null)
        }

        @JvmStatic
        fun handleGetOnlineResponse(resp: OnlineStateBusinessServiceProvider.GetOnlineStatusResponse?) = resp?.takeIf { it.errno == 0 }?.data?.let { data ->
            CarStatusManager.getInstance().run {
                // A needOffline of 1 forces the offline status through setStatus. Any other value
                // applies isOnline.
                when(data.needOffline){
                    1 -> setStatus(false, 3, 99, true, false, false, null)
                    else -> {
                        setOnline(data.isOnline == 1)
                        // The report frequency is 9999 when started off and 10000 otherwise. The
                        // broadcast action below follows the same check.
                        LocationReportBusinessService.getInstance().setReportFrequency(if(isStartOff()) 9999 else 10000)
                        // The intent extra "recordProtocolFlag" carries data.isRecordPermission to
                        // receivers.
                        BroadcastUtil.sendBroadcast(
                            if(isStartOff()) "action_start_off_success" else "action_car_status_off",
                            {it.putExtra("recordProtocolFlag",data.isRecordPermission)})
                    }
                }
            }
        }
    }
}
