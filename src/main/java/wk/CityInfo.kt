package wk

import com.didi.sdk.business.core.sfc.home.model.Address

/** A city offered by the city picker. */
class CityInfo(val address: Address?)
