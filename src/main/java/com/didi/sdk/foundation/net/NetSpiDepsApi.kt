/*
 * Gives the network module static, Java-callable access to logging, key-value config stores and
 * values taken from the init callback held by NetRequestManager. The logger and storage singletons
 * are fetched lazily on first use. The callback-backed calls read the callback again on every
 * call, so until one is registered they return null or false, or do nothing.
 */
package com.didi.sdk.foundation.net

import android.content.Context
import com.didi.sdk.business.api.KvStorage
import com.didi.sdk.business.api.KvStore
import com.didi.sdk.business.api.LogUtil

/**
 * Static access to the logger, the KV storage and the init callback used by the network module.
 */
class NetSpiDepsApi {
    companion object {

        /**
         * Resolved once, on the first log call, and then cached; Kotlin's default lazy is
         * synchronized, so concurrent first calls share one instance.
         */
        private val logger: Lazy<LogUtil> = lazy { LogUtil.getInstance() }

        private val kvStorage: Lazy<KvStorage> = lazy { KvStorage.getInstance() }

        /**
         * JvmOverloads lets Java callers omit the throwable; each log level passes both arguments
         * straight to the matching LogUtil method.
         */
        @JvmStatic
        @JvmOverloads
        fun logError(msg: String?, throwable: Throwable? = null) {
            getLogger().e(msg, throwable)
        }

        @JvmStatic
        @JvmOverloads
        fun logDebug(msg: String?, throwable: Throwable? = null) {
            getLogger().d(msg, throwable)
        }

        @JvmStatic
        @JvmOverloads
        fun logInfo(msg: String?, throwable: Throwable? = null) {
            getLogger().i(msg, throwable)
        }

        @JvmStatic
        fun isDebuggable(): Boolean {
            val initCallBack = NetRequestManager.getInstance().getInitCallBack()
            // A missing callback counts as not debuggable rather than failing.
            return initCallBack?.isDebuggable() ?: false
        }

        @JvmStatic
        fun getDomains(): List<String>? {
            return NetRequestManager.getInstance().getInitCallBack()?.getDomains()
        }

        @JvmStatic
        @JvmOverloads
        fun logVerbose(msg: String?, throwable: Throwable? = null) {
            getLogger().v(msg, throwable)
        }

        @JvmStatic
        fun showTips(tipsMsg: String?) {
            NetRequestManager.getInstance().getInitCallBack()?.showTips(tipsMsg)
        }

        @JvmStatic
        fun getVersion(): String? {
            val initCallBack = NetRequestManager.getInstance().getInitCallBack()
            return initCallBack?.getVersion()
        }

        @JvmStatic
        fun getAppContext(): Context? {
            val initCallBack = NetRequestManager.getInstance().getInitCallBack()
            return initCallBack?.getAppContext()
        }

        private fun getKvStorage(): KvStorage {
            return kvStorage.value
        }

        /**
         * Each call asks the cached KvStorage for the store with the given name.
         */
        @JvmStatic
        fun getConfig(name: String): KvStore.Instance {
            return getKvStorage().getStore(name)
        }

        private fun getLogger(): LogUtil {
            return logger.value
        }
    }
}
