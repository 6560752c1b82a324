/*
 * Decides whether a rule for one ABI applies on this device. isAbiSupported checks the SDK range
 * and then whether requireAbi is among the device's ABIs. matchesAbiRule also requires
 * AgentInitializer to be enabled and the name from AppUtils.getAbiName(context) to be outside
 * blockedAbis. The device list and the blocked-set check use different ABI sources.
 */
package app.device

import android.content.Context
import android.os.Build
import android.text.TextUtils
import agent.AgentInitializer
import apputil.AppUtils

/**
 * Abi 相关工具
 */

/**
 * 获取支持的 abi 列表
 */

fun getSupportedAbis(): Array<String> {
    // The legacy CPU_ABI fields are read only when the supported list is empty.
    if (Build.SUPPORTED_ABIS.isNotEmpty()) {
        return Build.SUPPORTED_ABIS
    }

    val secondary = Build.CPU_ABI2
    // A null or empty CPU_ABI2 gives a one-element array holding only CPU_ABI.
    return if (!TextUtils.isEmpty(secondary)) {
        arrayOf(Build.CPU_ABI, secondary)
    } else arrayOf(Build.CPU_ABI)

}

/**
 * 判断当前系统版本是否在范围内且 abi 受支持
 */
fun isAbiSupported(minSdk: Int, maxSdk: Int, requireAbi: String): Boolean {
    val sdk = Build.VERSION.SDK_INT
    // Both SDK bounds are inclusive.
    return if (minSdk > sdk || maxSdk < sdk) {
        // For example, minSdk 21 and maxSdk 29 on SDK 30 make maxSdk < sdk true, so this returns
        // false without reading any ABI.
        false
    } else {
        // The match is exact and case-sensitive through equals on each array element.
        val supportedAbis = getSupportedAbis()
        supportedAbis.contains(requireAbi)
    }
}

/**
 * 执行 ABI 有效性过滤
 */
fun matchesAbiRule(minSdk: Int, maxSdk: Int, requireAbi: String, context: Context): Boolean {
    if (!isAbiSupported(minSdk, maxSdk, requireAbi)) {
        return false
    }

    // True only when the agent is enabled and this ABI is not blocked; a disabled agent rejects.
    if (AgentInitializer.isEnabled) {
        val blockedAbis = AgentInitializer.blockedAbis
        val abi = AppUtils.getAbiName(context)
        if (!blockedAbis.contains(abi)) {
            return true
        }
    }

    return false
}
