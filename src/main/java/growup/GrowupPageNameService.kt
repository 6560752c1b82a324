/*
 * One shared instance hands out the same PageNameProvider on every call, and its lambda returns
 * null whatever it is asked.
 */
package growup

import com.didi.sdk.business.api.PageNameProvider

/**
 * Names the pages of the grow-up module for tracking; the module shows none of its own pages in this
 * app, so no fragment is named here.
 */
class GrowupPageNameService private constructor() {

    private val pageNameProvider = PageNameProvider { null }

    fun getPageNameProvider(): PageNameProvider = pageNameProvider

    companion object {
        private val INSTANCE = GrowupPageNameService()

        @JvmStatic
        fun getInstance(): GrowupPageNameService = INSTANCE
    }
}
