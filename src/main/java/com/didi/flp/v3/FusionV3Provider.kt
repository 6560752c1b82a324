/*
 * A location provider whose output is the VDR plugin's fixes. It registers as the plugin's
 * listener on creation and converts each fix into a platform Location. It also starts and stops
 * the plugin along with its own start and stop.
 */
package com.didi.flp.v3

import android.content.Context
import android.location.Location
import app.location.DefaultLocationProvider
import com.didichuxing.bigdata.dp.locsdk.common.DLocation
import com.didichuxing.bigdata.dp.locsdk.common.DLocationListener

/**
 * Provider that puts out the fixes of the VDR fusion plugin instead of the system locations.
 */
class FusionV3Provider(private val context: Context) : DefaultLocationProvider(), DLocationListener {

    private val plugin = VDRLocationPlugin.instance

    init {
        plugin.setLocationListener(this)
    }

    override fun onLocationChanged(location: DLocation) {
        // Only these five values are copied; time, altitude and the other fields keep Location's
        // defaults.
        deliver(Location("vdr").apply {
            latitude = location.latitude
            longitude = location.longitude
            accuracy = location.accuracy
            bearing = location.bearing
            speed = location.speed
        })
    }

    /** System locations feed the native engine, not the output. */
    override fun onLocation(location: Location) {
    }

    override fun onNormalStart() {
        // The base provider starts first, then the plugin; both stop paths run in the same order.
        super.onNormalStart()
        plugin.start()
    }

    override fun onNormalStop() {
        super.onNormalStop()
        plugin.stop()
    }

    override fun stop() {
        super.stop()
        plugin.stop()
    }

    override fun getProviderType(): Int = PROVIDER_TYPE_V3
}
