/*
 * Compares two JSON strings by parsed content using one shared Gson instance. compareJsonObjects
 * expects top-level objects and first strips object-valued log_data from each quick_links entry,
 * so links that differ only there still compare equal. compareJsonElements accepts any JSON value
 * and skips parsing when the text alone decides the result. compareAsync runs that check on a
 * background dispatcher. Parse failures are logged and reported as unequal.
 */
package com.didi.sdk.business.core.home.util

import com.didi.sdk.business.api.LogUtil
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object FastJsonComparator {

    private val gson = Gson()

    fun compareJsonObjects(json1: String?, json2: String?): Boolean {
        // The same reference, including both null, counts as equal; if only one side is null, the
        // result is unequal.
        if (json1 === json2) {
            return true
        }
        if (json1 == null || json2 == null) {
            return false
        }
        return try {
            // 将JSON字符串解析为JsonObject进行比较
            val jsonObject1 = gson.fromJson(json1, JsonObject::class.java)
            val jsonObject2 = gson.fromJson(json2, JsonObject::class.java)
            // Both sides are stripped after parsing, so the removal never changes the caller's
            // strings.
            removeLogData(jsonObject1)
            removeLogData(jsonObject2)

            // JsonObject的equals方法按内容比较
            jsonObject1 == jsonObject2
        } catch (e: Exception) {
            // Malformed JSON or a top-level value that is not an object ends up here and returns
            // false.
            LogUtil.getLogger().error(
                "FastJsonComparator",
                "json对比失败: ${e.message}"
            )
            false
        }
    }

    private fun removeLogData(jsonObj: JsonObject) {
        try {
            // If quick_links exists but is not an array, this throws; the error is logged and that
            // object stays unchanged.
            val quickLinks = jsonObj.getAsJsonArray("quick_links");
            if (quickLinks != null) {
                // 遍历 quick_links 数组中的每个元素
                for (element in quickLinks) {
                    if (element.isJsonObject) {
                        val linkObj = element.asJsonObject
                        // 删除 quick_link 中为对象的 log_data 字段
                        val logData = linkObj.get("log_data")
                        // Only object log_data is removed; a string or number value stays and
                        // still takes part in the comparison.
                        if (logData != null && logData.isJsonObject) {
                            linkObj.remove("log_data")
                        }
                    }
                }
            }
        } catch (e: Exception) {
            LogUtil.getLogger().error(
                "FastJsonComparator",
                "json字符串对比失败"
            )
        }
    }

    suspend fun compareAsync(json1: String?, json2: String?): Boolean {
        // Parsing moves off the caller's thread onto Dispatchers.Default; unlike
        // compareJsonObjects, log_data is not stripped here.
        return withContext(Dispatchers.Default) {
            compareJsonElements(json1, json2)
        }
    }

    fun compareJsonElements(json1: String?, json2: String?): Boolean {
        if (json1 === json2) return true
        if (json1 == null || json2 == null) return false

        // 先快速比较字符串
        if (json1.length != json2.length) return false
        if (json1 == json2) return true

        // 解析为JsonElement进行深度比较
        return try {
            val element1 = gson.fromJson(json1, JsonElement::class.java)
            val element2 = gson.fromJson(json2, JsonElement::class.java)
            // Gson element equality is recursive: object key order is ignored, but array order
            // matters.
            element1 == element2
        } catch (e: Exception) {
            LogUtil.getLogger().error(
                "FastJsonComparator",
                "json字符串对比失败"
            )
            false
        }
    }
}
