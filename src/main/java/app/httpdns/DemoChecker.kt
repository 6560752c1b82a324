/*
 * Reports whether the package name returned by JvmTiErrorStrings.getPackageName equals one fixed
 * demo package id, treating a null name as no match and any exception as false.
 */
package app.httpdns

import p30.JvmTiErrorStrings

/** 识别是否是demo版本  */
internal object DemoChecker {
    fun isDemoBuild(): Boolean {
        var isDemoVersion = false
        try {
            val packageName = JvmTiErrorStrings.getPackageName()
            isDemoVersion = (packageName ?: "") ==
                    "com.didiglobal.lolly.demo"
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return isDemoVersion
    }
}
