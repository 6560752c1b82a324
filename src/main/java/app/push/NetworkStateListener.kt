package app.push

import app.annotation.Keep2

@Keep2
interface NetworkStateListener {

    /**
     * Only the new flag is passed; the earlier state is not supplied.
     */
    fun onOfflineChanged(isOffline: Boolean)
}
