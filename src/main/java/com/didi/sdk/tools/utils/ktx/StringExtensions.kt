/*
 * Extensions on nullable String that turn parse and format failures into null instead of
 * exceptions.
 */
package com.didi.sdk.tools.utils.ktx

import java.util.Locale

/**
 * 把String转换为Int类型
 * @return String转换成功，则返回Int类型值，否则为null
 */
fun String?.parseIntOrNull(): Int? {
    return try {
        // A null receiver gives null, and malformed or out-of-range text such as "3000000000" is
        // caught.
        this?.toInt()
    } catch (e: Throwable) {
        null
    }
}

/**
 * 通过[String.format]方法格式化字符串
 * @param params 要包含在结果字符串中的参数集合
 * @return [String.format]方法返回的字符串，如果出现异常则为null
 */
fun String?.formatOrNull(vararg params: Any?): String? {
    // Uses the default locale for digits and separators; "%d" with no argument throws, which
    // yields null.
    return try {
        // A null receiver formats as the empty string, not null.
        String.format(Locale.getDefault(), this ?: "", *params)
    } catch (e: Throwable) {
        null
    }
}
