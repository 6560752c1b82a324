/*
 * Declares what a serial-order view must support: create and destroy hooks, showing or removing a
 * broad order, hiding the order view and loading, and taking its SerialOrderPresenter.
 */
package com.peltelin.driver.order_serving.serving.component.serial.view

import com.didi.sdk.business.core.broadorder.model.BroadOrder
import com.didi.sdk.business.view.base.BaseView
import com.peltelin.driver.order_serving.serving.component.serial.presenter.SerialOrderPresenter

interface ISerialOrderView : BaseView {
    fun onCreate()
    fun onDestroy()
    fun hideOrderView()
    fun showBroadOrder(broadOrder: BroadOrder)
    fun removeBroadOrder(broadOrder: BroadOrder)
    fun hideLoading()
    fun setPresenter(presenter: SerialOrderPresenter)
}
