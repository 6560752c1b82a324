/*
 * Static JSON helpers: one turns a nullable object into a string, the other copies an object's
 * top-level entries into a new one plus one extra key.
 */
package app.hybrid.util

import org.json.JSONObject

class JsonUtils {
    companion object {

        @JvmStatic
        fun toJsonString(json: JSONObject?): String? = json?.toString()

        /** JSON 浅合并：复制源对象后加入自定义键，失败时返回 null */
        @JvmStatic
        fun mergeExtras(src: JSONObject?, extras: Pair<String, Any?>): JSONObject? {
            // Any exception thrown while copying or adding is swallowed, and the caller gets null.
            return runCatching {
                val out = JSONObject()
                src?.let {
                    val keys = it.keys()
                    while (keys?.hasNext() == true) {
                        val k = keys.next()
                        // The copy is shallow: nested objects and arrays are shared with src.
                        out.put(k, it.opt(k))
                    }
                }
                // Added last, so an extras key already in src overwrites the copied value.
                out.put(extras.first, extras.second)
                out
            }.getOrNull()
        }
    }
}
