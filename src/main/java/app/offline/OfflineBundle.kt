/*
 * init sets up OfflinePkgMgr and then sets a @Volatile flag that isInitialized reports to any
 * thread. If that setup throws, the flag stays false, and each call to init repeats the setup.
 */
package app.offline

import android.content.Context
import com.didichuxing.pkg.download.OfflinePkgMgr

/**
 * The app's offline H5 bundles: served only once the package store has been set up at app start.
 */
object OfflineBundle {
    @Volatile
    private var initialized = false

    @JvmStatic
    fun init(context: Context) {
        OfflinePkgMgr.getInstance().init(context)
        initialized = true
    }

    @JvmStatic
    fun isInitialized() = initialized
}
