/*
 * Gathers the city, locale, login and build facts the push module reads; each one is looked up
 * fresh on every call, not cached.
 */
package com.didi.sdk.foundation.push

import android.content.pm.ApplicationInfo
import com.didi.sdk.business.api.DriverStatusApi
import com.didi.sdk.business.api.LocService
import com.didi.sdk.business.api.LogUtil
import com.peltelin.driver.app.HHDriverApplication
import java.util.Locale

/**
 * What the push module takes from the rest of the app.
 */
object SpiDepsApi {

    /** The current city id, negative while unknown. */
    fun cityId(): Int = LocService.getInstance().getCityId()?.toIntOrNull() ?: -1

    /**
     * The country of the device's default locale, read on each call.
     */
    fun countryCode(): String = Locale.getDefault().country

    /** The push SDK writes ids little-endian; this gives the bytes most significant first. */
    fun toBigEndian(bytes: ByteArray): ByteArray = bytes.reversedArray()

    /**
     * Registration passes straight to DriverStatusApi; unregister with the same listener object.
     */
    fun register(listener: DriverStatusApi.LoginStateListener) =
        DriverStatusApi.getInstance().registerLoginStateListener(listener)

    fun unregister(listener: DriverStatusApi.LoginStateListener) =
        DriverStatusApi.getInstance().unregisterLoginStateListener(listener)

    /**
     * False when there is no application instance; otherwise the FLAG_DEBUGGABLE bit of its
     * ApplicationInfo.
     */
    fun isDebug(): Boolean =
        HHDriverApplication.getInstance()?.applicationInfo?.let { it.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0 } ?: false

    fun isLoggedIn(): Boolean = DriverStatusApi.getInstance().isLogin()

    fun log(tag: String, msg: String) = LogUtil.getLogger().info(tag, msg)
}
