/*
 * Resolves the pop source from the hhdriver_pop_source_config A/B item and always returns a
 * non-null string.
 */
package com.didi.sdk.business.core.home.util

import com.didi.sdk.business.api.AbConfig
import com.didi.sdk.business.api.AbManager
import com.didi.sdk.business.api.AppInfo

/**
 * pop 来源：AB 命中且 use_service 为 1 时优先用 serverSource；否则走 AB 的 zx_act_main_part 兜底，
 * 并把应用名替换进 {AppName}。未命中或兜底为空时返回空串。
 */
object PopSourceConfig {

    private const val POP_SOURCE_CONFIG_KEY = "hhdriver_pop_source_config"

    fun resolvePopSource(serverSource: String?): String {
        val item: AbConfig.Item = AbManager.getInstance().get(POP_SOURCE_CONFIG_KEY)
        if (!item.isEnabled()) return ""//未命中
        // use_service defaults to 0 when absent, so the server value is used only with an explicit
        // 1.
        if (item.getExtraInfo().getParam("use_service", 0) == 1 && !serverSource.isNullOrEmpty()) {
            return serverSource
        }
        val ab = item.getExtraInfo().getString("zx_act_main_part", "")
        if (ab.isNullOrEmpty()) return ""//兜底也空
        // Every {AppName} occurrence is replaced, e.g. "Open {AppName}" becomes "Open " followed
        // by the app name.
        return ab.replace("{AppName}", AppInfo.getInstance().getAppName())
    }

}
