package app.push

import androidx.annotation.Keep as Keep2

@Keep2
interface NetworkStateListener {

    /**
     * Only the new flag is passed; the earlier state is not supplied.
     */
    fun onOfflineChanged(isOffline: Boolean)
}
