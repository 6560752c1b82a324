/*
 * Singleton hub for a push channel: it sends protobuf messages through TPushManager and manages
 * the receive listeners registered with PushRecvDataManager. Outgoing BinaryMsg data gets the
 * current city and country added when SpiDepsApi reports a city id of zero or more, and each
 * send's 8-byte result comes back as a non-negative BigInteger. Receive listeners are the four
 * built-in fan-out listeners plus any found through ServiceLoader, each optionally wrapped by
 * PushHandler, and heldListeners maps each original to what was actually registered so removal
 * hits the same object. init must run first: it builds connectionListener, subscribes to login
 * state and adds the static listeners. After that, login starts the connection service, logout
 * stops it, and destroy reverses init.
 */
package com.didi.sdk.foundation.push.didi

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import com.didi.sdk.business.api.DriverStatusApi
import com.didi.sdk.business.api.LogUtil
import com.didi.sdk.dpush.AbsPushRcvDataListener
import com.didi.sdk.dpush.PushRecvDataManager
import com.didi.sdk.foundation.protobuf.MsgType
import com.didi.sdk.foundation.push.SpiDepsApi
import com.didi.sdk.foundation.push.didi.connection.PushConnService
import com.didi.sdk.foundation.push.didi.connection.PushConnStateListener
import com.didi.sdk.foundation.push.didi.listener.CommonDiPushListenerInner
import com.didi.sdk.foundation.push.didi.listener.DmcDiPushListenerInner
import com.didi.sdk.foundation.push.didi.listener.HhCommonDiPushListenerInner
import com.didi.sdk.foundation.push.didi.listener.HhDmcDiPushListenerInner
import com.didi.sdk.foundation.push.didi.listener.base.DiPushListener
import com.didi.sdk.foundation.tools.BroadcastUtil
import com.didi.sdk.push.PushLog
import com.didi.sdk.tpush.IConnectionRspListener
import com.didi.sdk.tpush.contrl.TPushManager
import com.didi.sdk.tpush.protobuf.BinaryMsg
import com.squareup.wire.Message
import com.squareup.wire.Wire
import java.math.BigInteger
import java.util.concurrent.CopyOnWriteArraySet
import kotlin.jvm.JvmStatic
import app.push.MessageListener
import app.push.NetworkStateListener
import app.push.PushMessage
import spi.ServiceLoader
import androidx.annotation.Keep

/**
 * 推送管理
 */
object DiPushCenter : DriverStatusApi.LoginStateListener {
    private const val TAG = "PushCenter -> "
    /**
     * Each PushMessage passed to addCommonListener is added to both this listener and
     * commonPushListenerHh, and removeCommonListener takes it out of both.
     */
    private val commonPushListener by lazy {
        CommonDiPushListenerInner()
    }
    private val commonPushListenerHh by lazy {
        HhCommonDiPushListenerInner()
    }
    /**
     * Filled the same way as the common pair: addDmcListener and removeDmcListener always touch
     * both DMC listeners together.
     */
    private val dmcPushListener by lazy {
        DmcDiPushListenerInner()
    }

    private val dmcPushListenerHh by lazy {
        HhDmcDiPushListenerInner()
    }

    /**
     * Stays null until init runs, and then holds only the application context. While it is null,
     * the add and remove calls for connection responses ignore it.
     */
    @SuppressLint("StaticFieldLeak")
    private var connectionListener: PushConnStateListener? = null

    /**
     * A copy-on-write set lets notifyOnlineState iterate while listeners are added or removed, and
     * adding the same listener twice stores it once.
     */
    private val onStartPushListeners = CopyOnWriteArraySet<NetworkStateListener>()

    @JvmStatic
    fun sendTypedMessage(type: MsgType, msg: Message): BigInteger {
        return sendMessage(type.value, msg)
    }

    @JvmStatic
    fun sendBytes(msgType: Int, bytes: ByteArray?): BigInteger? {
        var bytes = bytes
        val cityId = SpiDepsApi.cityId()
        if (cityId >= 0) {
            var parsed: BinaryMsg? = null
            try {
                parsed = Wire().parseFrom(bytes, BinaryMsg::class.java)
            } catch (ignored: Exception) {
            }
            if (parsed != null) {
                bytes = BinaryMsg.Builder().type(parsed.type)
                    .payload(parsed.payload)
                    .city_id(cityId.toLong())
                    .location_country(SpiDepsApi.countryCode())
                    .location_cityid(cityId.toString())
                    .build().toByteArray()
            }
        }
        // send fills this 8-byte buffer. The bytes from toBigEndian are read as an unsigned
        // magnitude because of signum 1, so all-0xFF bytes give 2^64 − 1 and not −1.
        val result = ByteArray(8)
        TPushManager.getInstance().send(msgType, bytes, result)
        return BigInteger(1, SpiDepsApi.toBigEndian(result))
    }

    @JvmStatic
    fun sendMessage(type: Int, msg: Message): BigInteger {
        // BinaryMsg goes through sendBinaryMessage so it can be stamped with the city. Any other
        // message is sent exactly as it serializes.
        if (msg is BinaryMsg) {
            return sendBinaryMessage(type, msg)
        }
        val result = ByteArray(8)
        TPushManager.getInstance().send(type, msg.toByteArray(), result)
        return BigInteger(1, SpiDepsApi.toBigEndian(result))
    }

    @JvmStatic
    fun sendBinaryMessage(type: Int, msg: BinaryMsg): BigInteger {
        val result = ByteArray(8)
        val msgCityId = msg.city_id
        // A city id the caller set explicitly is kept. Only a missing or default one is replaced,
        // and only while SpiDepsApi reports a city id of zero or more. Otherwise the message falls
        // through and is sent unchanged.
        if (msgCityId == null || msgCityId == BinaryMsg.DEFAULT_CITY_ID) {
            val cityId = SpiDepsApi.cityId()
            if (cityId >= 0) {
                // Builder(msg) starts from the existing message, so unlike sendBytes every other
                // field is kept and only the three location fields are set.
                val final = BinaryMsg.Builder(msg)
                    .city_id(cityId.toLong())
                    .location_country(SpiDepsApi.countryCode())
                    .location_cityid(cityId.toString())
                    .build()
                TPushManager.getInstance().send(type, final.toByteArray(), result)
                return BigInteger(1, SpiDepsApi.toBigEndian(result))
            }
        }
        TPushManager.getInstance().send(type, msg.toByteArray(), result)
        return BigInteger(1, SpiDepsApi.toBigEndian(result))
    }

    /**
     * 注销
     */
    fun destroy() {
        // Stops login callbacks, removes only what addStaticListeners added, then stops the
        // service. Listeners added with addDynamicListener stay registered.
        SpiDepsApi.unregister(this)
        removeStaticListeners()
        stopConnService()
    }

    /**
     * 添加公共监听
     */
    fun addCommonListener(listener: PushMessage?) {
        if (listener != null) {
            commonPushListener.add(listener)
            commonPushListenerHh.add(listener)
        }
    }

    /**
     * 移除公共监听
     */
    fun removeCommonListener(listener: PushMessage?) {
        if (listener != null) {
            commonPushListener.remove(listener)
            commonPushListenerHh.remove(listener)
        }
    }

    /** What the manager holds for each listener added: the listener itself or its wrapper. */
    private val heldListeners = java.util.concurrent.ConcurrentHashMap<AbsPushRcvDataListener, AbsPushRcvDataListener>()

    /**
     * The manager receives the wrapper when PUSH_HANDLER returns one, while heldListeners is keyed
     * by the original so removePushListener can find the wrapper later. Adding the same listener
     * again replaces its entry with the newer wrapper.
     */
    private fun addPushListener(listener: AbsPushRcvDataListener?) {
        if (listener != null) {
            var wrapped: AbsPushRcvDataListener = listener
            PUSH_HANDLER?.wrapListener(listener)?.let {
                wrapped = it
            }
            PushRecvDataManager.getInstance().addListener(wrapped)
            heldListeners[listener] = wrapped
            // The handler is given the original listener, not the wrapper it returned.
            PUSH_HANDLER?.onListenerAdded(listener)
        }
    }

    /**
     * 添加开启推送监听
     */
    fun addOnStartPushListener(listener: NetworkStateListener?) = if (listener != null)
        onStartPushListeners.add(listener) else Unit

    /**
     * 停止connect service服务
     */
    fun stopConnService() {
        PushConnService.stopService()
    }

    /**
     * 添加DMC监听
     */
    fun addDmcListener(listener: MessageListener<*>?) {
        if (listener != null) {
            dmcPushListener.add(listener)
            dmcPushListenerHh.add(listener)
        }
    }

    /**
     * 移除DMC监听
     */
    fun removeDmcListener(listener: MessageListener<*>?) {
        if (listener != null) {
            dmcPushListener.remove(listener)
            dmcPushListenerHh.remove(listener)
        }
    }

    fun removeConnectionRspListener(listener: IConnectionRspListener?) {
        if (listener != null) {
            TPushManager.getInstance().removeListener(listener)
        }
    }

    fun addConnectionRspListener(listener: IConnectionRspListener?) {
        if (listener != null) {
            TPushManager.getInstance().addListener(listener)
        }
    }

    /**
     * 提供动态注册监听方式
     */
    fun addDynamicListener(listener: AbsPushRcvDataListener?) {
        // Only logs here. A null listener also passes straight through addPushListener without
        // effect.
        if (listener != null) {
            LogUtil.getLogger().info(TAG, "添加DiPush监听（动态注册）：" + listener.javaClass.name)
        }

        addPushListener(listener)
    }

    fun isConnected(): Boolean = TPushManager.getInstance().isConnected()

    /**
     * 注册、初始化
     */
    fun init(context: Context) {
        val appContext = context.applicationContext
        connectionListener = PushConnStateListener(appContext)
        SpiDepsApi.register(this)
        PushLog.setLevel(if (SpiDepsApi.isDebug()) 3 else 8)
        // Must come after connectionListener is assigned, because addStaticListeners registers it.
        // Called earlier, it would see null and skip the registration.
        addStaticListeners()
    }

    private fun addStaticListeners() {
        addPushListener(commonPushListener)
        addPushListener(commonPushListenerHh)
        addPushListener(dmcPushListener)
        addPushListener(dmcPushListenerHh)
        // 添加静态注册的 `DiPushListener` 实例
        ServiceLoader.load(DiPushListener::class.java).iterator().forEach {
            // Services loaded as DiPushListener are registered only when they also extend
            // AbsPushRcvDataListener. Any other implementation is ignored without a log line.
            if (it is AbsPushRcvDataListener) {
                LogUtil.getLogger().info(TAG, "添加DiPush监听（静态注册）：" + it.javaClass.name)
                addPushListener(it)
            }
        }
        // 添加静态注册的 `AbsPushRcvDataListener` 实例
        ServiceLoader.load(AbsPushRcvDataListener::class.java).iterator().forEach {
            addPushListener(it)
        }

        addConnectionRspListener(connectionListener)
        ServiceLoader.load(NetworkStateListener::class.java).iterator().forEach {
            addOnStartPushListener(it)
        }

    }
    fun registerOfflineReceiver(receiver: BroadcastReceiver?) = receiver?.let {
        BroadcastUtil.register(receiver, "action_link_state_offline")
    }

    private fun removeStaticListeners() {

        removePushListener(commonPushListener)
        removePushListener(commonPushListenerHh)
        removePushListener(dmcPushListener)
        removePushListener(dmcPushListenerHh)

        ServiceLoader.load(DiPushListener::class.java).iterator().forEach {
            if (it is AbsPushRcvDataListener) {
                LogUtil.getLogger().info(TAG, "移除DiPush监听（静态注册）：" + it.javaClass.name)
                removePushListener(it)
            }
        }

        // Removal uses whatever instances this load returns. An instance that isn't a key in
        // heldListeners is passed to removeListener as itself.
        ServiceLoader.load(AbsPushRcvDataListener::class.java).iterator().forEach {
            removePushListener(it)
        }

        removeConnectionRspListener(connectionListener)
        ServiceLoader.load(NetworkStateListener::class.java).iterator().forEach {
            removeOnStartPushListener(it)
        }

    }
    /**
     * 提供动态反注册监听方式
     */
    fun removeDynamicListener(listener: AbsPushRcvDataListener?) {
        if (listener != null) {
            LogUtil.getLogger().info(TAG, "移除DiPush监听（动态注册）：" + listener.javaClass.name)
        }

        removePushListener(listener)
    }

    fun removeOnStartPushListener(listener: NetworkStateListener?) = if (listener != null)
        onStartPushListeners.remove(listener) else Unit

    fun pauseConnService() {
        PushConnService.pauseService()
    }

    private fun removePushListener(listener: AbsPushRcvDataListener?) {
        if (listener != null) {
            // Removing the map entry and unregistering the stored wrapper undoes addPushListener.
            // The fallback to the listener itself covers listeners that were never wrapped or
            // never added.
            PushRecvDataManager.getInstance().removeListener(heldListeners.remove(listener) ?: listener)
        }
    }

    fun startPush(isOffline: Boolean) {
        // 防呆策略，当用户登出后还在调用startPush时，直接拦截
        if (!SpiDepsApi.isLoggedIn()) {
            SpiDepsApi.log(TAG, " startPush cancelled. (logout)")
            return
        }
        val isConnected = isConnected()
        SpiDepsApi.log(TAG, " startPush. connected = $isConnected")

        var needReconnect = false
        if (!isConnected) { //未连接
            needReconnect = true
        }
        // When already connected nothing is started, and isOffline is ignored.
        if (needReconnect) {
            // 启动失败时以 isOffline = false 再试一次，异常均被吞掉
            runCatching { PushConnService.start(isOffline) }.getOrNull()
                ?: runCatching { PushConnService.start(false) }
        }
    }

    fun notifyOnlineState(isOffline: Boolean) {
        // Runs over a snapshot of the set, so a listener that removes itself during the callback
        // does not disturb the loop.
        for (listener in onStartPushListeners) {
            listener.onOfflineChanged(isOffline)
        }
    }

    fun resumeConnService() {
        PushConnService.resumeService()
    }

    /**
     * Logout calls stopConnService first and then PushConnService.stop. Login always starts with
     * isOffline false.
     */
    override fun onLoginStateChanged(isLogin: Boolean) {
        if (isLogin) {
            onLogin()
        } else {
            stopConnService()
            stopPush()
        }
    }

    fun onLogin() {
        startPush(false)
    }

    /**
     * A null receiver registers nothing and returns null. Otherwise the receiver is registered for
     * the online link-state action, matching registerOfflineReceiver for the offline one.
     */
    fun registerOnlineReceiver(receiver: BroadcastReceiver?) = receiver?.let {
        BroadcastUtil.register(receiver, "action_link_state_online")
    }

    fun stopPush() {
        PushConnService.stop()
    }

    /**
     * Optional hook found through ServiceLoader, letting another module wrap each receive listener
     * and be told after each one is registered.
     */
    @Keep
    interface PushHandler {

        fun wrapListener(listener: AbsPushRcvDataListener): AbsPushRcvDataListener

        fun onListenerAdded(listener: AbsPushRcvDataListener)
    }

    /**
     * Loaded once when the object is initialized. When it is null, listeners are registered
     * unwrapped and onListenerAdded is never called.
     */
    private val PUSH_HANDLER: PushHandler? = ServiceLoader.load(PushHandler::class.java).get()
}
