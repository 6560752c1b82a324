package com.kf.universal.pay.onecar.view.listener

import androidx.annotation.Nullable
import com.kf.universal.pay.sdk.method.model.SignGuideModel

/**
 * 带有签约指引的支付返回
 */
interface OnPayWithGuideSignListener : OnPayMethodClickListener {

    /**
     * 点击单条签约指引
     * @param position 当前点击的签约指引位置
     * @param guideModel 当前点击的签约指引
     * @param isLast 是否是最后一条签约指引
     */
    fun onSignGuideClick(position: Int, guideModel: SignGuideModel, isLast: Boolean)

    /**
     * 确认签约
     * @param signGuideModel 签约指引
     */
    fun onSignGuideConfirm(@Nullable signGuideModel: SignGuideModel)
}
