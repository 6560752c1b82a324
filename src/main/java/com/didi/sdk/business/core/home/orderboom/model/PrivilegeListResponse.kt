/*
 * Plain holders only, every field nullable. Group declares no fields of its own, so it serves only
 * to nest the Item type.
 */
package com.didi.sdk.business.core.home.orderboom.model

/** The order-boom privilege list: groups of privilege items. */
class PrivilegeListResponse {
    class Group {
        class Item(
            val title: String? = null,
            val subtitle: String? = null,
            val baseUrl: String? = null,
            val jumpUrl: String? = null
        )
    }
}
