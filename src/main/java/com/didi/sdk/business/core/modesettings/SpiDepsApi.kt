package com.didi.sdk.business.core.modesettings

import com.didi.sdk.business.api.ActivityService
import com.didi.sdk.business.api.AppContext
import com.didi.sdk.business.api.AppInfo
import com.didi.sdk.business.api.BusinessApi
import com.didi.sdk.business.api.BusinessApi2
import com.didi.sdk.business.api.KvStorage
import com.didi.sdk.business.api.LocService
import com.didi.sdk.business.api.LogUtil2
import com.didi.sdk.business.api.MapService
import com.didi.sdk.business.api.Permission
import com.didi.sdk.business.api.ReqEnv
import com.didi.sdk.business.api.ToastHelper2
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
     * Each lazy uses Kotlin's default synchronized mode, so concurrent first reads call get() once
     * and later reads return that cached result, even if it later goes stale. If get() throws,
     * nothing is cached and the next read calls it again.
     */
    companion object {
        /**
         * Reading one dependency never triggers another's get() call, so unused services are never
         * resolved.
         */
        val logger by lazy { LogUtil2.get() }

        val pushService by lazy { PushService.get() }

        val tracker by lazy { Tracker.get() }

        val mapService by lazy { MapService.get() }

        val appInfo by lazy { AppInfo.get() }

        val locService by lazy { LocService.get() }

        val ttsService by lazy { TtsService.get() }

        val dialogService by lazy { BusinessApi2.get() }

        val locReportService by lazy { LocationReportBusinessService.get() }

        val activityService by lazy { ActivityService.get() }

        val kvStorage by lazy { KvStorage.get() }

        val broadOrderService by lazy { BroadOrderBusinessService.get() }

        val permission by lazy { Permission.get() }

        val toastService by lazy { ToastHelper2.get() }

        val passport by lazy { BusinessApi.get() }

        val context by lazy { AppContext.get() }

        val reqEnv by lazy { ReqEnv.get() }
    }
}
