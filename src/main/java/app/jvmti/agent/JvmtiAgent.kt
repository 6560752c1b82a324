/*
 * Loads a native JVMTI library and attaches it as an agent to the running process, then exposes
 * native calls for stack traces and loaded-class dumps. init must run first: it checks the API
 * range and ABI, loads the library, attaches the agent and sets jvmTiEnable. Attaching briefly
 * turns on the JDWP and Java-debuggable flags through NativeLib, tracked by isHack. The listener
 * state is tracked by tiListenerStarted so a release runs only once per attach.
 */
package app.jvmti.agent

import android.content.Context
import android.os.Build
import android.os.Debug
import com.didi.tools.jvmti.NativeLib
import com.didi.tools.jvmti.enum_.RuntimeDebugState
import com.didi.tools.jvmti.exception.JvmTiEnvFailException
import app.device.Logger
import app.device.matchesAbiRule
import agent.AgentInitializer
import download.callback.StateManager
import java.io.IOException
import p30.JvmTiErrorStrings

object JvmtiAgent {
    private const val jvmtiAgentName = "jvmtiapm"
    private const val jvmtiAgentPath = "libjvmtiapm.so"
    private const val logTag: String = "jvmti"
    private const val supportedAbi = "arm64-v8a"
    private val nativeLib = NativeLib()
    /**
     * Set by attachTiListener and cleared by detachTiListener, so a second detach only logs
     * instead of calling attachRelease again.
     */
    private var tiListenerStarted = false
    /**
     * True only between a successful enableHack and the following disableHack; disableHack does
     * nothing while it is false.
     */
    private var isHack = false

    /**
     * Becomes true only after init finishes the attach; an early return or a thrown exception
     * leaves it false.
     */
    var jvmTiEnable: Boolean = false

    fun dumpLoadedClasses(classes: List<String>) {
        nativeLib.getLoadedClasses(classes)
    }

    fun attachTiListener() {
        nativeLib.attachInit()
        tiListenerStarted = true
    }

    fun detachTiListener() {
        if (tiListenerStarted) {
            nativeLib.attachRelease()
            tiListenerStarted = false
        } else {
            Logger.instance.info(logTag, "TiListener has been removed already!")
        }
    }

    @Throws(JvmTiEnvFailException::class, IOException::class)
    fun init(context: Context) {
        Logger.instance.info(logTag, "JVMTI core init start...")
        // The callback is initialised before the platform check, so it runs even on unsupported
        // devices.
        AgentInitializer.callback.init(context)
        // Only API 28..34 on arm64-v8a is supported
        if (!matchesAbiRule(
                Build.VERSION_CODES.P,
                Build.VERSION_CODES.UPSIDE_DOWN_CAKE,
                supportedAbi,
                context
            )
        ) {
            return
        }
        System.loadLibrary(jvmtiAgentName)
        // A failed attach throws out of init here, so jvmTiEnable and the state update below are
        // skipped.
        attachAgent(jvmtiAgentPath, javaClass.classLoader!!)
        jvmTiEnable = true
        StateManager.silent.update(mapOf("jvmti_state" to "enable"))
    }

    @Throws(JvmTiEnvFailException::class)
    private fun enableHack() {
        val setJdwpAllow = nativeLib.setJdwpAllow(true)
        val setJavaDebuggable = nativeLib.setJavaDebuggable(
            true,
            RuntimeDebugState.KJavaDebuggableAtInit.ordinal
        )
        // a non-zero result means failure
        if (setJdwpAllow!= 0 || setJavaDebuggable != 0) {
            // The exception leaves isHack false and is thrown before the try in attachAgent, so
            // init ends without attaching.
            throw JvmTiEnvFailException(
                JvmTiErrorStrings.title(),
                JvmTiErrorStrings.reason(),
                JvmTiErrorStrings.message(),
                JvmTiErrorStrings.solution()
            )
        }
        isHack = true
        Logger.instance.info(logTag, "hackRelease")
    }

    private fun disableHack() {
        if (isHack) {
            nativeLib.setJdwpAllow(false)
            // Resets to the non-debuggable state, with the enum ordinal passed as the native state
            // code.
            nativeLib.setJavaDebuggable(
                false,
                RuntimeDebugState.KNonJavaDebuggable.ordinal
            )
            isHack = false
            Logger.instance.info(logTag, "resetHack")
        }
    }

    @Throws(JvmTiEnvFailException::class, IOException::class)
    private fun attachAgent(path: String, loader: ClassLoader) {
        // jvmti only supports android 9 and above
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Logger.instance.info(logTag, "package Release need hack")
            enableHack()
            // Debug.attachJvmtiAgent requires a debuggable process, so the debug flags are raised
            // just before the attach and reset right after it, even when it throws.
            try {
                Debug.attachJvmtiAgent(path, null, loader)
            } finally {
                disableHack()
            }
        } else {
            Logger.instance.warn(logTag, "The current system version does not support jvmti! Do nothing...");
        }
    }


    /**
     * Returns the native stack text for thread, with maxDepth passed through as the depth limit,
     * and logs it before returning.
     */
    fun getThreadStackTrace(thread: Thread, maxDepth: Int): String {
        val threadStackTrace = nativeLib.getStackTrace(thread, maxDepth)
        Logger.instance.info(logTag, "getStackTrace\r\n$threadStackTrace")
        return threadStackTrace
    }
}
