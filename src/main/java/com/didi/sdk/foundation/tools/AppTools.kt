/*
 * Forwards app-level queries and actions to singleton services: the application and its context,
 * top and home activities, launcher classes, dialogs, build info, switches, tracker listeners and
 * logging. Each method looks up its service or logger at call time, so AppTools holds no state and
 * its results follow whatever those singletons hold then. @JvmStatic lets Java call these as
 * AppTools.method() without going through Companion.
 */
package com.didi.sdk.foundation.tools

import android.app.Activity
import android.app.Application
import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.didi.sdk.business.api.ActivityService
import com.didi.sdk.business.api.AppContext
import com.didi.sdk.business.api.AppInfo
import com.didi.sdk.business.api.DialogApi
import com.didi.sdk.business.api.DialogServiceProvider
import com.didi.sdk.business.api.KvStorage
import com.didi.sdk.business.api.LogUtil
import com.didi.sdk.business.api.ServiceListeners
import com.didi.sdk.business.api.TrackerApi

class AppTools {
	companion object {
		@JvmStatic
		fun getApplication(): Application = AppContext.getInstance().getApp()

		/**
		 * Nullable, so callers must handle the case where the context singleton reports no top
		 * activity.
		 */
		@JvmStatic
		fun getTopActivity(): FragmentActivity? = AppContext.getInstance().getTopActivity()

		@JvmStatic
		fun getHomeActivity(): FragmentActivity? = ActivityService.getInstance().getHomeActivity()

		@JvmStatic
		fun getLauncherActivityClass(): Class<out Activity> =
			ActivityService.getInstance().getLauncherPageClz()

		@JvmStatic
		fun getInnerLauncherActivityClass(): Class<out Activity> =
			ActivityService.getInstance().getInnerLauncherPageClz()

		/**
		 * The return type is inferred from DialogApi.createDialog, so a change to that API changes
		 * this signature too.
		 */
		@JvmStatic
		fun createDialog(context: Context, dialogInfo: DialogServiceProvider.DialogInfo) =
			DialogApi.getInstance().createDialog(context, dialogInfo)

		@JvmStatic
		fun isDebuggable(): Boolean = AppInfo.getInstance().isDebuggable()

		@JvmStatic
		fun getAppContext(): Context = AppContext.getInstance().getAppContext()

		/**
		 * The return type is inferred from KvStorage.getSwitch in the same way.
		 */
		@JvmStatic
		fun getSwitch(name: String) = KvStorage.getInstance().getSwitch(name)

		@JvmStatic
		fun getPackageName(): String = AppInfo.getInstance().getPackageName()

		@JvmStatic
		fun getAppName(): String = AppInfo.getInstance().getAppName()

		@JvmStatic
		fun getVersionCode(): Int = AppInfo.getInstance().getVersionCode()

		@JvmStatic
		fun registerListener(listener: TrackerApi.Listener) {
			ServiceListeners.getInstance().registerListener(listener)
		}

		@JvmStatic
		@JvmOverloads
		fun logError(msg: String?, throwable: Throwable? = null) {
			LogUtil.getLogger().logError(msg, throwable)
		}

		/**
		 * Has the same overloads as logError, but sends the message to the logger's exception
		 * method instead.
		 */
		@JvmStatic
		@JvmOverloads
		fun logException(msg: String?, throwable: Throwable? = null) {
			LogUtil.getLogger().exception(msg, throwable)
		}
	}
}
