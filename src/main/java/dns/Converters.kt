/*
 * Room type converters that store lists of strings, string-keyed maps and IpRecord lists as JSON
 * text columns and read them back. Writing serializes with a fresh Gson. Reading goes through
 * JsonUtils, using TypeToken subclasses to carry the generic element type. A null value becomes an
 * empty string on write and an empty collection on read.
 */
package dns

import androidx.room.TypeConverter
import app.httpdns.JsonUtils
import com.didiglobal.lolly.data.IpRecord
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import java.util.HashMap

class Converters {
    companion object JsonConverters {

        /**
         * Subclassing TypeToken keeps the full generic type, such as List<String>, available at
         * runtime despite erasure, so the parser knows the element type.
         */
        class StringListType : TypeToken<List<String>>()
        class IpRecordListType : TypeToken<List<IpRecord>>()

        @TypeConverter
        @JvmStatic
        fun fromStringList(list: List<String>?): String {
            /**
             * A null list is stored as an empty string rather than the JSON text null.
             */
            return list?.let { Gson().toJson(it) } ?: ""
        }

        @TypeConverter
        @JvmStatic
        fun toStringList(s: String?): List<String> {
            val type: Type = StringListType().type
            // A null column yields an empty mutable list, and non-null text is parsed with the
            // captured element type.
            return s?.let { JsonUtils.parseList<String>(it, type) } ?: mutableListOf()
        }

        @TypeConverter
        @JvmStatic
        fun fromMap(map: Map<String, Any?>?): String {
            return map?.let { Gson().toJson(it) } ?: ""
        }

        @TypeConverter
        @JvmStatic
        fun fromJsonToMap(s: String?): HashMap<String, Any> {
            return s?.let { JsonUtils.parseStringMap(it) } ?: HashMap()
        }

        @TypeConverter
        @JvmStatic
        fun fromIpRecordList(list: List<IpRecord>?): String {
            return list?.let { Gson().toJson(it) } ?: ""
        }

        @TypeConverter
        @JvmStatic
        fun toIpRecordList(s: String?): List<IpRecord> {
            val type: Type = IpRecordListType().type
            return s?.let { JsonUtils.parseList<IpRecord>(it, type) } ?: mutableListOf()
        }
    }
}
