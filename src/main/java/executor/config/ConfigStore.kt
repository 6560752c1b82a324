/*
 * Fetches executor settings from an Apollo toggle and caches them in private shared preferences,
 * so they can be read back later without the remote service. saveToPrefs gets the remote config
 * through getApolloConfig and writes every field under the local keys. loadFromPrefs reads those
 * keys back, using the same defaults as getDefaultConfig for any missing entry. Both read paths
 * return getDefaultConfig when an exception is thrown.
 */
package executor.config

import android.content.Context
import com.didichuxing.apollo.sdk.Apollo
import com.didichuxing.apollo.sdk.IExperiment
import com.didichuxing.apollo.sdk.IToggle
import lt.Logger

object ConfigStore {

    /**
     * This one name is both the preferences file name and the Apollo toggle name used in
     * getApolloConfig.
     */
    const val SP_CONFIG_NAME = "the_one_executors_config"
    /**
     * These are local storage keys and differ from the camelCase parameter names read from the
     * experiment, so renaming one set does not affect the other.
     */
    private const val KEY_CPU_CORE_OPT = "cpuCoreOpt"
    private const val KEY_CPU_CACHE_SIZE = "cpu_cache_size"
    private const val KEY_IO_MAX_SIZE = "io_max_size"

    private const val KEY_KEEP_ALIVE_TIME = "keep_alive_time"
    private const val KEY_TRACE = "trace"
    private const val KEY_CPU_P = "cpu_priority"
    private const val KEY_IO_P = "io_priority"
    private const val KEY_STRATEGY = "strategy"

    /**
     * Missing keys fall back to the same values as getDefaultConfig, so a device with nothing
     * saved gets the default config. A stored value of a different type makes the getter throw,
     * which also ends in the defaults.
     */
    fun loadFromPrefs(context: Context): ExecutorConfig {
        try {
            val sp = context.getSharedPreferences(SP_CONFIG_NAME, Context.MODE_PRIVATE)
            val config = ExecutorConfig(
                cpuCoreOpt = sp.getInt(KEY_CPU_CORE_OPT, -1),
                ioMaxSize = sp.getInt(KEY_IO_MAX_SIZE, 128),
                cpuCacheSize = sp.getInt(KEY_CPU_CACHE_SIZE, 128),
                keepAliveTime = sp.getLong(KEY_KEEP_ALIVE_TIME, 15000),
                trace = sp.getBoolean(KEY_TRACE, false),
                cpuPriority = sp.getInt(KEY_CPU_P, -1),
                ioPriority = sp.getInt(KEY_IO_P, -1),
                strategy = sp.getInt(KEY_STRATEGY, -1)
            )
            Logger.debug("readFromSp: $config")
            return config
        } catch (e: Exception) {
            Logger.error("getConfigSP failed " + e.message)
        }
        return getDefaultConfig()

    }

    /**
     * There is no try block here because getApolloConfig catches its own errors; when the toggle
     * is off, the defaults are written.
     */
    fun saveToPrefs(context: Context) {
        val config = getApolloConfig()
        Logger.debug("save to sp : $config")
        val editor = context.getSharedPreferences(SP_CONFIG_NAME, Context.MODE_PRIVATE).edit()
        editor.putInt(KEY_CPU_CORE_OPT, config.cpuCoreOpt)
            .putInt(KEY_IO_MAX_SIZE, config.ioMaxSize)
            .putInt(KEY_CPU_CACHE_SIZE, config.cpuCacheSize)
            .putLong(KEY_KEEP_ALIVE_TIME, config.keepAliveTime)
            .putBoolean(KEY_TRACE, config.trace)
            .putInt(KEY_CPU_P, config.cpuPriority)
            .putInt(KEY_IO_P, config.ioPriority)
            .putInt(KEY_STRATEGY, config.strategy)

        // apply updates the in-memory preferences at once and writes to disk in the background,
        // without reporting success.
        editor.apply()
    }

    fun getApolloConfig(): ExecutorConfig {
        try {
            val toggle: IToggle =
                Apollo.getToggle(SP_CONFIG_NAME) //Apollo name

            // A disallowed toggle returns the defaults instead of the experiment parameters.
            if (!toggle.allow()) {
                return getDefaultConfig()
            }
            val exp: IExperiment = toggle.getExperiment()
            val core = exp.getParam("cpuCoreOpt", -1)
            val ioMax =
                exp.getParam("ioMaxSize", 128)
            val cpuC =
                exp.getParam("cpuCacheSize", 128)
            val ka = exp.getParam("keepAliveTime", 15000L)
            val traceValue: Int? = exp.getParam("trace", 0)
            // Any nonzero value, for example 1 or 2, turns tracing on; the default 0 leaves it
            // off.
            val trace = traceValue != 0
            val cpuP = exp.getParam("cpuPriority", -1)
            val ioP = exp.getParam("ioPriority", -1)
            val st = exp.getParam("strategy", -1)

            return ExecutorConfig(core, ioMax, cpuC, ka, trace, cpuP, ioP, st)
        } catch (e: Exception) {
            Logger.error("Apollo getConfig error: " + e.message)
        }
        return getDefaultConfig()
    }


    fun getDefaultConfig(): ExecutorConfig {
        return ExecutorConfig(-1, 128, 128, 15000, false, -1, -1, -1)
    }
}
