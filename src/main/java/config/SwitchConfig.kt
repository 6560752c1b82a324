/*
 * Each read asks the Apollo switch afresh, and nothing is cached. The import alias keeps that
 * class apart from this one of the same name.
 */
package config

import analytics.SwitchConfig as ApolloSwitch

/**
 * Switches read from Apollo (off while the toggle is unset).
 */
class SwitchConfig private constructor() {

    /** Whether a call is handled while the online-state switch is off, for any message type. */
    val shouldHandleCallOnLineStateSwitchOff: Boolean
        get() = ApolloSwitch.isEnabled("handle_call_online_state_switch_off")

    companion object {
        private val instance = SwitchConfig()

        @JvmStatic
        fun getInstance(): SwitchConfig = instance
    }
}
