/*
 * Null, empty, literal "null" and "[]" count as empty JSON.
 */
package com.didi.sdk.business.core.home.util

fun String?.isEmptyJson(): Boolean {
    return this == null || this.isEmpty() || "null" == this || "[]" == this
}
