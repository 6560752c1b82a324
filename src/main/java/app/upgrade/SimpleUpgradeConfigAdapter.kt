/*
 * Supplies upgrade configuration by reading each value from app-wide singletons at call time, so
 * results follow the current activity, login and location instead of being cached. The class is
 * open so a subclass can override single values, and getUpgradeInfo returns null here.
 * Notification strings are loaded through getContext, which prefers the current activity over the
 * application context.
 */
package app.upgrade

import android.app.Activity
import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.didi.sdk.business.api.ActivityService
import com.didi.sdk.business.api.AppContext
import com.didi.sdk.business.api.AppInfo
import com.didi.sdk.business.api.BusinessApi
import com.didi.sdk.business.api.LocService
import com.didi.sdk.business.api.LocaleService
import com.didi.sdk.business.upgrade.api.R

open class SimpleUpgradeConfigAdapter : UpgradeConfig {

    override fun getActivity(): Activity? {
        return AppContext.getInstance().currentActivity()
    }

    override fun getFragmentActivity(): FragmentActivity? {
        return ActivityService.getInstance().currentFragmentActivity()
    }

    override fun getVersionCode(): Int {
        return AppInfo.getInstance().versionCode()
    }

    override fun getUpgradeInfo(): UpgradeInfo? {
        return null
    }

    override fun getNotifyTitle(): String {
        // The title resource is used as a format pattern, with the app's version name as its
        // single argument.
        return String.format(context.resources.getString(R.string.hh_upgrade_notify_title), AppInfo.getInstance().versionName)
    }

    override fun getNotifyTicker(): String {
        return context.resources.getString(R.string.hh_upgrade_notify_ticker)
    }

    override fun getNotifyText(): String {
        return context.resources.getString(R.string.hh_upgrade_notify_text)
    }

    override fun getAppKey(): String? {
        return AppInfo.getInstance().appKey
    }

    override fun getApiHost(): String {
        return Companion.apiHost
    }

    override fun getBusinessId(): Int {
        return try {
            // A null id yields 0, and any exception thrown while reading or converting the id is
            // also turned into 0.
            BusinessApi.getInstance().businessId?.toInt() ?: 0
        } catch (e: Throwable) {
            0
        }

    }

    override fun getCityId(): String? {
        return LocService.getInstance().cityId
    }

    override fun getContext(): Context {
        // Falls back to the application context when no activity is current; the !! throws only if
        // both are null.
        return (AppContext.getInstance().currentActivity() ?: AppContext.getInstance().appContext)!!
    }

    override fun getLanguage(): String? {
        return LocaleService.getInstance().language
    }

    override fun getLatitude(): Double {
        // With no last known location, latitude and longitude each default to 0.0.
        return LocService.getInstance().getLastLocation()?.latitude ?: 0.0
    }

    override fun getLongitude(): Double {
        return LocService.getInstance().getLastLocation()?.longitude ?: 0.0
    }

    override fun getPhone(): String? {
        return BusinessApi.getInstance().phone
    }

    override fun getTicket(): String? {
        return BusinessApi.getInstance().ticket
    }

    override fun getUserId(): String? {
        return BusinessApi.getInstance().userId
    }

    override fun isDebuggable(): Boolean {
        return AppInfo.getInstance().isDebuggable()
    }

    companion object {
        internal const val apiHost = "https://apm.example"
    }
}
