/*
 * Callback contract that receives a boolean offline flag whenever it is invoked.
 */
package app.push

import androidx.annotation.Keep

@Keep
interface NetworkStateListener {

    fun onOfflineChanged(isOffline: Boolean)
}
