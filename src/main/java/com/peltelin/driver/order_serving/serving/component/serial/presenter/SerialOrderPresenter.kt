package com.peltelin.driver.order_serving.serving.component.serial.presenter

/**
 * Presenter that an ISerialOrderView is handed through setPresenter; only the type is named.
 */
class SerialOrderPresenter
