/*
 * Checks RttConfig's defaults and that failedRequestRTT is raised to a floor: setting 200 reads
 * back as 1000, while an httpRttThreshold of 800 is kept as given.
 */
package com.didiglobal.teemo

import org.junit.Assert.assertEquals
import org.junit.Test

class RttConfigTest {
    @Test
    fun thresholdsKeepTheirLowerBounds() {
        val config = RttConfig()
        assertEquals(7000, config.failedRequestRTT)
        config.failedRequestRTT = 200
        assertEquals(1000, config.failedRequestRTT)
        config.httpRttThreshold = 800
        assertEquals(800, config.httpRttThreshold)
        assertEquals(1.0, config.transRTTCoefficient, 0.0)
    }
}
