/*
 * Connects the native VDR fusion engine to location consumers and keeps four sets of subscribers.
 * start posts engine setup to vdrThreadDispatcher. That task reads the Apollo config, starts the
 * engine through JniUtils and registers a native listener. Each fused location from that listener
 * goes through locationOutPutStrategy, which drops invalid fixes and fans the rest out to all four
 * subscriber sets. stop posts StopRunnable to the same dispatcher, and isRunning flips as soon as
 * work is posted, not when it finishes.
 */
package com.didi.flp.v3

import androidx.annotation.Keep
import com.didi.flp.utils.ApolloProxy
import com.didi.flp.v3.jni.JniUtils
import com.didi.flp.v3.jni.NativeUtils
import com.didichuxing.bigdata.dp.locsdk.common.DLocation
import com.didichuxing.bigdata.dp.locsdk.common.DLocationExtraGNSSCalInfo
import com.didichuxing.bigdata.dp.locsdk.common.DLocationExtraVDRInfo
import com.didichuxing.bigdata.dp.locsdk.common.DLocationListener
import com.didichuxing.bigdata.dp.locsdk.common.DLocationPlugin
import com.didichuxing.bigdata.dp.locsdk.common.ext.isNaNError
import com.didichuxing.bigdata.dp.locsdk.common.ext.locCorrect
import com.didichuxing.bigdata.dp.locsdk.common.log.LogHelper
import config.SystemConfig
import provider.ServiceProvider
import report.LocationReporter
import java.util.concurrent.CopyOnWriteArraySet
import java.util.concurrent.atomic.AtomicBoolean

@Keep
@ServiceProvider(value = [(DLocationPlugin::class)], alias = "alias_didi_vdr")
open class VDRLocationPlugin : DLocationPlugin {

    /**
     * Copy-on-write sets ignore duplicate registrations and iterate over a snapshot, so a
     * subscriber may add or remove itself while a location is being dispatched.
     */
    private val mDLocationListenerList: CopyOnWriteArraySet<DLocationListener> by lazy {
        CopyOnWriteArraySet<DLocationListener>()
    }

    private val mSlopeStatusCallBackList: CopyOnWriteArraySet<SlopeStatusCallBack> by lazy {
        CopyOnWriteArraySet<SlopeStatusCallBack>()
    }

    private val mLowConfidenceStatusCallBackList: CopyOnWriteArraySet<LowConfidenceStatusCallBack> by lazy {
        CopyOnWriteArraySet<LowConfidenceStatusCallBack>()
    }

    private val mGnssCalResultCallBackList: CopyOnWriteArraySet<GnssCalResultCallBack> by lazy {
        CopyOnWriteArraySet<GnssCalResultCallBack>()
    }

    /**
     * start and stop check this flag to skip repeated calls; it changes as soon as work is posted,
     * before the dispatcher runs it.
     */
    val isRunning: AtomicBoolean by lazy {
        AtomicBoolean(false)
    }

    /**
     * 输出数据策略
     */
    private fun locationOutPutStrategy(dLocation: DLocation?) {
        // The NaN check runs first, so a fix with NaN values is reported as "Nan" and never
        // reaches locCorrect or any subscriber.
        if (dLocation?.let { it.isNaNError() } == true) {
            LogHelper.logger.d("[ESKF] --> DLocation isNaNError")
            LocationReporter.report("Nan", dLocation)
            return
        }
        // A location that fails locCorrect is also reported and dropped. A null location passes
        // both checks, but every loop below skips it.
        if (dLocation?.let { it.locCorrect() } == false) {
            LogHelper.logger.d("[ESKF] --> DLocation locCorrect")
            LocationReporter.report("Correct", dLocation)
            return
        }
        // For a fix that passes both checks, plain location listeners are served first, then the
        // slope, low-confidence and GNSS-calibration callbacks, each set in its own loop.
        for (listener in mDLocationListenerList) {
            dLocation?.let { listener.onLocationChanged(it) }
        }
        for (callBack in mSlopeStatusCallBackList) {
            // The VDR extra is looked up again for each callback, and a fix without it sends
            // nothing. slopeStatus 0 maps to TUNNEL_OUT and 1 to TUNNEL_IN; any other value is
            // ignored.
            dLocation?.getDLocationExtra(DLocationExtraVDRInfo::class.java)?.let {
                when (it.slopeStatus) {
                    0 -> {
                        callBack.onSlopeStatusChanged(SlopeStatusEnum.TUNNEL_OUT)
                    }
                    1 -> {
                        callBack.onSlopeStatusChanged(SlopeStatusEnum.TUNNEL_IN)
                    }
                    else -> {

                    }
                }
            }
        }

        for (callBack in mLowConfidenceStatusCallBackList) {
            dLocation?.getDLocationExtra(DLocationExtraVDRInfo::class.java)?.let {
                // lowConfidenceStatus 0 maps to HIGH and 1 to LOW; any other value, or a missing
                // VDR extra, produces no call.
                when (it.lowConfidenceStatus) {
                    0 -> {
                        callBack.onLowConfidenceStatusChanged(LowConfidenceStatusEnum.HIGH)
                    }
                    1 -> {
                        callBack.onLowConfidenceStatusChanged(LowConfidenceStatusEnum.LOW)
                    }
                    else -> {

                    }
                }
            }
        }

        for (callBack in mGnssCalResultCallBackList) {
            (dLocation?.dLocationExtraMap?.get(DLocationExtraGNSSCalInfo::class.java.name) as? DLocationExtraGNSSCalInfo)?.let {
                callBack.onGnssCalResultReceived(it)
            }
        }
    }

    /**
     * Stops the native engine as stop() does.
     */
    override fun destroy() {
        super.destroy()
        // When the plugin is not running, stop returns without posting anything.
        stop()
    }

    override fun getServiceProvider(): ServiceProvider? {
        return super.getServiceProvider()

    }

    override fun reStart() {
        // stop clears isRunning before it returns, so the following start passes its guard and
        // posts a fresh setup task.
        stop()
        start()
    }

    fun removeGnssCalResultCallBack(gnssCalResultCallBack: GnssCalResultCallBack) {
        mGnssCalResultCallBackList.remove(gnssCalResultCallBack)
    }

    override fun removeLocationListener(locationListener: DLocationListener) {
        super.removeLocationListener(locationListener)
        mDLocationListenerList.remove(locationListener)

    }

    fun removeLowConfidenceStatusCallBack(lowConfidenceStatusCallBack: LowConfidenceStatusCallBack) {
        mLowConfidenceStatusCallBackList.remove(lowConfidenceStatusCallBack)
    }

    fun removeSlopeStatusCallBack(slopeStatusCallBack: SlopeStatusCallBack) {
        mSlopeStatusCallBackList.remove(slopeStatusCallBack)
    }

    fun setGnssCalResultCallBack(gnssCalResultCallBack: GnssCalResultCallBack) {

        mGnssCalResultCallBackList.add(gnssCalResultCallBack)
    }

    override fun setLocationListener(locationListener: DLocationListener) {
        // Each listener is kept both in the base class and in the local set, and
        // locationOutPutStrategy reads only the local set.
        super.setLocationListener(locationListener)
        mDLocationListenerList.add(locationListener)
    }

    fun setLowConfidenceStatusCallBack(lowConfidenceStatusCallBack: LowConfidenceStatusCallBack) {
        mLowConfidenceStatusCallBackList.add(lowConfidenceStatusCallBack)
    }

    fun setSlopeStatusCallBack(slopeStatusCallBack: SlopeStatusCallBack) {
        mSlopeStatusCallBackList.add(slopeStatusCallBack)
    }

    override fun start() {
        if (isRunning.get()) {
            return
        }
        vdrThreadDispatcher().execute {
            // The config is read inside the posted task each time start runs, so changes to
            // isUseGnss, fusionVersion or is84 take effect on the next start or reStart.
            var isUseGnss: Boolean = ApolloProxy.getInstance().getConfig().isUseGnss
            var fusionVersion: Int = ApolloProxy.getInstance().getConfig().fusionVersion
            var is84: Boolean = ApolloProxy.getInstance().getConfig().is84
            LogHelper.logger
                .d("ESKF start isMinSystem=${SystemConfig.isMinSystem}, IS_DEBUG=false, isUseGnss=$isUseGnss, fusionVersion=$fusionVersion, is84=$is84")
            // The first argument, -1 shl 1, evaluates to -2.
            JniUtils.initWrapper(-1 shl 1, false, SystemConfig.isMinSystem, isUseGnss, fusionVersion, is84)
            JniUtils.startVDR()
            // An empty recorded path skips this call.
            if (Utils.sLastSuccessEphemerisFilePath.isNotEmpty()) {
                JniUtils.setEphFilePath(Utils.sLastSuccessEphemerisFilePath)
            }
            // Every fused fix reported through this listener is filtered and dispatched by
            // locationOutPutStrategy on the thread that NativeUtils calls back on.
            NativeUtils.setFuseLocNativeListener(object : NativeUtils.FuseLocListener4Native {
                override fun onFuseLocChanged(location: DLocation?) {
                    locationOutPutStrategy(location)
                }
            })
        }
        // The flag is set right after posting, so a second start is skipped even before the setup
        // task has run.
        isRunning.set(true)
    }

    override fun stop() {
        if (!isRunning.get()) {
            return
        }
        vdrThreadDispatcher().execute(StopRunnable)
        isRunning.set(false)
    }
    interface GnssCalResultCallBack {
        fun onGnssCalResultReceived(data: DLocationExtraGNSSCalInfo)
    }

    interface LowConfidenceStatusCallBack {
        fun onLowConfidenceStatusChanged(status: LowConfidenceStatusEnum)
    }

    interface SlopeStatusCallBack {
        fun onSlopeStatusChanged(status: SlopeStatusEnum)
    }

    enum class LowConfidenceStatusEnum {
        LOW,
        HIGH
    }

    enum class SlopeStatusEnum {
        TUNNEL_OUT,
        TUNNEL_IN
    }

    companion object {

        /**
         * The instance is created when the companion is initialised, and instance always returns
         * this one object, though the open class can still be constructed elsewhere.
         */
        private val vdrLocationPlugin = VDRLocationPlugin()

        val instance: VDRLocationPlugin
            get() = vdrLocationPlugin
    }
}
