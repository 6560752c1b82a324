/*
 * One process-wide instance maps a tab type to a PagerInfo. Reads and writes go through a
 * synchronized map, so callers on any thread share the same entries.
 */
package com.didi.sdk.business.core.msg.api.config

import com.didi.sdk.business.core.msg.api.model.PagerInfo
import java.util.Collections

/** The last page that replaced each tab's message list. */
class MsgPageCache private constructor() {
    private val cache = Collections.synchronizedMap(HashMap<Int, PagerInfo?>())

    /**
     * Returns null both for a tab never saved and for one saved as null.
     */
    fun getCache(tabType: Int): PagerInfo? = cache[tabType]

    fun saveCache(tabType: Int, info: PagerInfo?) {
        cache[tabType] = info
    }

    companion object {
        private val instance = MsgPageCache()

        @JvmStatic
        fun getInstance(): MsgPageCache = instance
    }
}
