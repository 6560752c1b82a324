/*
 * Gets the requested status once setStatus has applied it.
 */
package com.didi.sdk.business.core.carstatus

/** Told the car status a change (CarStatusManager.setStatus) ended in. */
interface Callback {
    fun onStatusChanged(isOnline: Boolean)
}
