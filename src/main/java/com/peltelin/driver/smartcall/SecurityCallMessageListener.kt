/*
 * Handles push messages of type 990005 that carry a SecurityCallEntity. Each message ends one of
 * three ways: a NO_PERMISSION status report sent through CallStatusUploader, silent discard while
 * a call is already under way, or a simulated call started on the shared CallSimulator.
 */
package com.peltelin.driver.smartcall

import com.didi.sdk.business.core.smartcall.CallStatus
import com.didi.sdk.business.core.smartcall.api.model.SecurityCallEntity
import com.didi.sdk.foundation.tools.PermissionUtils
import call.CallSimulator
import app.message.DmcMessage
import app.push.MessageListener

class SecurityCallMessageListener : MessageListener<SecurityCallEntity> {
    override fun getTargetMsgTypes(): IntArray {
        // 安心打通知
        return intArrayOf(990005)
    }

    override fun onReceived(dmcMsg: DmcMessage<SecurityCallEntity>) {
        // A message with no body is dropped and no status is reported for it.
        val securityCall = dmcMsg.body ?: return

        // 没有通话权限，直接上传一个没有通话权限的状态
        if (!PermissionUtils.hasCallPermission()) {
            // Passes no callback, so the report's result is not observed here.
            CallStatusUploader.uploadCallStatus(
                securityCall.getPhoneId(),
                securityCall.getPhoneType(),
                CallStatus.Status.NO_PERMISSION.state,
                securityCall.getOid(),
                null
            )
            return
        }

        // 如果重复收到消息则返回
        if (CallSimulator.getInstance().isCalling()) {
            return
        }

        // 标记当前正在拨打电话
        CallSimulator.getInstance().setCalling(true)

        // 开始模拟拨打电话
        CallSimulator.getInstance()
            .startCall(securityCall)
    }
}
