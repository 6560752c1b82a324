/*
 * Maps each name in an ExportMethod annotation on the given classes' public methods to that class
 * and method, and lists the names as JSON. toJsonArray scans first when the map is empty, while
 * the find methods return null until a scan has added the name.
 */
package js.bridge

import java.lang.reflect.Method
import org.json.JSONArray

/**
 * 导出注册
 */
class ExportRegistry(val exportModuleName: String, val clzSet: Set<Class<*>>) {
    private val clzMethods = mutableMapOf<String, Pair<Class<*>, Method>>()
    fun findClass(methodName: String) = clzMethods[methodName]?.first
    fun findClassMethodPair(methodName: String) = clzMethods[methodName]
    fun findMethod(methodName: String) = clzMethods[methodName]?.second

    fun scanExportMethods() {
        clzSet.forEach { clz ->
            clz.methods.forEach { method ->
                val exportMethodAnno = method.getAnnotation(ExportMethod::class.java)
                if (exportMethodAnno != null) {
                    exportMethodAnno.value.forEach {
                        // A repeated name overwrites the earlier entry, so the last class and
                        // method scanned wins.
                        clzMethods[it] = Pair(clz, method)
                    }
                }
            }
        }
    }

    fun toJsonArray(): JSONArray {
        val jsonArray = JSONArray()
        // 尚未扫描时先扫描导出方法
        if (clzMethods.isEmpty()) scanExportMethods()
        clzMethods.forEach { (k, _) ->
            jsonArray.put(k)
        }
        return jsonArray
    }
}
