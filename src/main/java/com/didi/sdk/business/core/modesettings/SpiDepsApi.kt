/*
 * Gives one cached access point per service: each property wraps that service's own getInstance()
 * or get() call in Kotlin's lazy delegate, so the lookup runs at the first read and later reads
 * return that same object. No initializer reads another property, so the services can be first
 * touched in any order.
 */
package com.didi.sdk.business.core.modesettings

import com.didi.sdk.business.api.ActivityService
import com.didi.sdk.business.api.AppContext
import com.didi.sdk.business.api.AppInfo
import com.didi.sdk.business.api.BusinessApi
import com.didi.sdk.business.api.DialogApi
import com.didi.sdk.business.api.KvStorage
import com.didi.sdk.business.api.LocService
import com.didi.sdk.business.api.LogUtil
import com.didi.sdk.business.api.MapService
import com.didi.sdk.business.api.Permission
import com.didi.sdk.business.api.ReqEnv
import com.didi.sdk.business.api.ToastHelper
import com.didi.sdk.business.api.Tracker
import com.didi.sdk.business.api.TtsService
import com.didi.sdk.business.core.broadorder.api.BroadOrderBusinessService
import com.didi.sdk.business.core.locationreport.api.LocationReportBusinessService
import app.push.PushService

/**
 * Service dependencies, each resolved lazily on first access.
 */
internal class SpiDepsApi {

    /**
     * Because these properties live in the companion object, their cached values are shared across
     * the whole class, not held by each SpiDepsApi instance.
     */
    companion object {
        /**
         * The default lazy mode is synchronized, so concurrent first reads run this call once; if
         * the call throws, the next read tries it again.
         */
        val logger by lazy { LogUtil.get() }

        val pushService by lazy { PushService.getInstance() }

        val tracker by lazy { Tracker.get() }

        val mapService by lazy { MapService.getInstance() }

        val appInfo by lazy { AppInfo.getInstance() }

        val locService by lazy { LocService.getInstance() }

        val ttsService by lazy { TtsService.getInstance() }

        val dialogService by lazy { DialogApi.getInstance() }

        val locReportService by lazy { LocationReportBusinessService.getInstance() }

        val activityService by lazy { ActivityService.getInstance() }

        val kvStorage by lazy { KvStorage.getInstance() }

        val broadOrderService by lazy { BroadOrderBusinessService.getInstance() }

        val permission by lazy { Permission.getInstance() }

        val toastService by lazy { ToastHelper.getInstance() }

        val passport by lazy { BusinessApi.getInstance() }

        val context by lazy { AppContext.getInstance() }

        val reqEnv by lazy { ReqEnv.getInstance() }
    }
}
