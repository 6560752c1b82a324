/*
 * Writes denial times into the permission_records key-value store, one key per Android permission
 * string.
 */
package com.didi.sdk.foundation.permission

import com.didi.sdk.business.api.KvStorage
import com.didi.sdk.business.api.PermissionRequests

/** Keeps when each runtime permission was last denied. */
class PermissionRecords {

    companion object {
        @JvmStatic
        val instance = PermissionRecords()
    }

    private val store = KvStorage.getInstance().getStore("permission_records")

    fun recordDenial(permission: PermissionRequests.Permission) {
        val now = System.currentTimeMillis()
        // Every permission of the request gets the same timestamp, which replaces any earlier one.
        permission.permissions.forEach { store.putLong(it, now) }
    }
}
