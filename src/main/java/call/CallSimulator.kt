/*
 * A singleton that dials the number of a SecurityCallEntity with the platform call intent, then
 * reports that call's status as calling.
 */
package call

import android.content.Intent
import android.net.Uri
import com.didi.sdk.business.core.smartcall.CallStatus
import com.didi.sdk.business.core.smartcall.api.model.SecurityCallEntity
import com.peltelin.driver.app.HHDriverApplication
import com.peltelin.driver.smartcall.CallStatusUploader

/**
 * Places the security call a push asks for from the driver's phone and reports it as calling.
 */
class CallSimulator private constructor() {

    /**
     * This flag changes only through setCalling; startCall leaves it as it is. It is volatile, so
     * every thread sees the latest value.
     */
    @Volatile
    private var calling = false

    fun isCalling(): Boolean = calling

    fun setCalling(calling: Boolean) {
        this.calling = calling
    }

    fun startCall(call: SecurityCallEntity) {
        val context = HHDriverApplication.getInstance()
        // The activity is started from the application context, which has no task of its own,
        // hence FLAG_ACTIVITY_NEW_TASK. The status upload follows right after the intent is sent,
        // without waiting for the call to connect.
        context.startActivity(
            Intent(Intent.ACTION_CALL, Uri.fromParts("tel", call.getPhoneNum(), null))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        )
        CallStatusUploader.uploadCallStatus(
            call.getPhoneId(), call.getPhoneType(), CallStatus.Status.CALLING.state, call.getOid(), null
        )
    }

    companion object {
        private val instance = CallSimulator()

        @JvmStatic
        fun getInstance(): CallSimulator = instance
    }
}
