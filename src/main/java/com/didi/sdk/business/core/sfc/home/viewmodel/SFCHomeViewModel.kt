package com.didi.sdk.business.core.sfc.home.viewmodel

import androidx.lifecycle.ViewModel

/**
 * The SFC home page's view model; its travel-status check is in SFCHomeViewModelCheckTravelStatus.kt.
 */
class SFCHomeViewModel : ViewModel()
