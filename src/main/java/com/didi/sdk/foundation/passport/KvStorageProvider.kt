/*
 * Gives callers the KvStorage by delegating every invoke() to KvStorage.getInstance().
 */
package com.didi.sdk.foundation.passport

import com.didi.sdk.business.api.KvStorage
import lang.supplier.ValueSupplier

internal object KvStorageProvider : ValueSupplier<KvStorage> {
    override fun invoke(): KvStorage = KvStorage.getInstance()

}
