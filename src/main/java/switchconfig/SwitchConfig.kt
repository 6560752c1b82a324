/*
 * A single instance is created eagerly in the companion, and its provider is one lambda that
 * returns null for every request.
 */
package switchconfig

import com.didi.sdk.business.api.PageNameProvider

/**
 * The switch settings of the home page; their settings page is not a fragment of this app, so its
 * page-name provider names none.
 */
class SwitchConfig private constructor() {

    private val pageNameProvider = PageNameProvider { null }

    fun getPageNameProvider(): PageNameProvider = pageNameProvider

    companion object {
        private val INSTANCE = SwitchConfig()

        @JvmStatic
        fun getInstance(): SwitchConfig = INSTANCE
    }
}
