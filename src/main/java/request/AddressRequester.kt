/*
 * Each request reports through an RpcCallback. getCachedCommonAddress answers at once from memory
 * without a request, and gives null when nothing is kept for that user.
 */
package request

import com.sdk.poibase.AddressParam
import com.sdk.poibase.PoiSelectParam
import com.sdk.poibase.model.HttpResultBase
import com.sdk.poibase.model.common.RpcCommon
import poi.sdk.RpcCallback

/** The common-address requests of the address pages. */
interface AddressRequester {
    fun fetchCommonAddress(param: AddressParam<*, *>, callback: RpcCallback<RpcCommon?>)
    fun syncCommonAddress(param: PoiSelectParam<*, *>, switchOn: Boolean, callback: RpcCallback<HttpResultBase?>)
    fun deleteCommonAddress(param: AddressParam<*, *>, poiId: String?, callback: RpcCallback<RpcCommon?>)
    fun getCachedCommonAddress(uid: String?): RpcCommon?
}
