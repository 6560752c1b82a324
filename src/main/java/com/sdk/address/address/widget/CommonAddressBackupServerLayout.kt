/*
 * The only reaction to a tap is the listener given to setOnSwitchClickListener, and the page sets
 * the checked state with setBackupServerSwitch.
 */
package com.sdk.address.address.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.Switch

/**
 * The switch that backs home/company up on the server. A click does not flip it: the page asks the server,
 * and sets it from the reply.
 */
class CommonAddressBackupServerLayout(context: Context, attrs: AttributeSet?) : Switch(context, attrs) {
    private var switchClickListener: OnClickListener? = null

    /**
     * Skips the Switch's own performClick, so neither the toggle nor a listener set with
     * setOnClickListener runs. With no switch listener, a tap does nothing, and returning true
     * reports the click as handled.
     */
    override fun performClick(): Boolean {
        switchClickListener?.onClick(this)
        return true
    }

    fun setOnSwitchClickListener(listener: OnClickListener) {
        switchClickListener = listener
    }

    fun setBackupServerSwitch(on: Boolean) {
        isChecked = on
    }

    fun isBackupServerSwitchOn(): Boolean = isChecked
}
