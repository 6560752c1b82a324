/*
 * Shared runnable that logs and then stops the native VDR engine through JniUtils.
 */
package com.didi.flp.v3

import com.didi.flp.v3.jni.JniUtils
import com.didichuxing.bigdata.dp.locsdk.common.log.LogHelper

object StopRunnable: Runnable {
    override fun run() {
        LogHelper.logger.d("ESKF stop")
        JniUtils.stopVDR()
    }
}
