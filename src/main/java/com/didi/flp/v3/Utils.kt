/*
 * Holds shared VDR state and names the thread the engine runs on.
 */
package com.didi.flp.v3

import com.didichuxing.bigdata.dp.locsdk.common.utils.DLocationThreadDispatcher
import com.didichuxing.bigdata.dp.locsdk.common.utils.DLocationThreadDispatcherManager
import com.didichuxing.bigdata.dp.locsdk.common.utils.IThreadDispatcher

object Utils {
    /** The ephemeris file last downloaded, or "" when none. */
    @JvmField
    var sLastSuccessEphemerisFilePath = ""
}

/** The one thread the VDR engine is driven on. */
fun vdrThreadDispatcher(): IThreadDispatcher =
    DLocationThreadDispatcherManager.getOrCreateDispatcher<DLocationThreadDispatcher>("vdr")
