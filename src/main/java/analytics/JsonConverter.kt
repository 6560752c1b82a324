/*
 * One shared Gson serves all calls; the Type argument, not T, picks the result class.
 */
package analytics

import com.google.gson.Gson
import java.lang.reflect.Type

/**
 * JSON to objects of a given type, with gson.
 */
object JsonConverter {
    private val gson = Gson()

    fun <T> fromJson(json: String?, type: Type): T = gson.fromJson(json, type)
}
