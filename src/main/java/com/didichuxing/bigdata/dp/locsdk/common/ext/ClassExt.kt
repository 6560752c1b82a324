/*
 * Reports whether a class with this name loads through Class.forName.
 */
package com.didichuxing.bigdata.dp.locsdk.common.ext

/**
 * 检查该类是否存在
 */
fun String.isClassExists(): Boolean {
    return try {
        Class.forName(this)
        true
    } catch (e: ClassNotFoundException) {
        false
    }
}
