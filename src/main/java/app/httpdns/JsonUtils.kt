/*
 * Wraps Gson to parse JSON text into string-keyed maps and lists, and to print a string set capped
 * at a given count. Both parsers turn empty text into null before parsing and return an empty
 * collection on any exception.
 */
package app.httpdns

import android.text.TextUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import java.util.ArrayList
import java.util.HashMap

object JsonUtils {

    @JvmStatic
    val gson: Gson = Gson()

    /** Serializes the set, or only its first [num] entries plus the total count when it is larger. */
    @JvmStatic
    fun Set<String>.printMost(num: Int): String {
        // With three entries and num 2, this prints top2= and the first two in iteration order,
        // followed by the total of 3.
        return if (this.size <= num) {
            gson.toJson(this)
        } else {
            "top" + num + "=" + gson.toJson(ArrayList(this).subList(0, num)) + " ... 共" + this.size + "个"
        }
    }

    @JvmStatic
    fun <T> parseStringMap(json: String?): HashMap<String, T> {
        var json = json

        if (TextUtils.isEmpty(json)) {
            json = null
        }
        try {
            // The anonymous TypeToken subclass carries the map's generic type to Gson.
            return Gson().fromJson<HashMap<String, T>>(
                json, object : TypeToken<HashMap<String, T>>() {}.type
            )
        } catch (e: Exception) {
            return HashMap()
        }
    }

    @JvmStatic
    fun <T> parseList(json: String?, type: Type): List<T> {
        var json = json

        if (TextUtils.isEmpty(json)) {
            json = null
        }
        return try {
            Gson().fromJson<List<T>>(json, type)
        } catch (e: Exception) {
            // The failure is only printed, and the caller gets an empty list.
            e.printStackTrace()
            ArrayList()
        }
    }
}
