/*
 * The poi callbacks carry the new addresses, which may be null; the no-argument ones only say
 * which side changed.
 */
package td0

import com.sdk.poibase.model.RpcPoi

/** Told when the user's home or company address changes anywhere in the app. */
interface AddressChangeListener {
    fun onHomePoiChanged(homePoi: RpcPoi?)
    fun onCompanyPoiChanged(companyPoi: RpcPoi?)
    fun onPoisChanged(homePoi: RpcPoi?, companyPoi: RpcPoi?)
    fun onCompanyChanged()
    fun onHomeChanged()
    fun onAllChanged()
}
