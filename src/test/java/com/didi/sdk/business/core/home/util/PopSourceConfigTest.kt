/*
 * Checks how resolvePopSource chooses between the server value and the hhdriver_pop_source_config
 * experiment, which setAb fills with an enabled flag and params.
 */
package com.didi.sdk.business.core.home.util

import com.didi.sdk.business.api.AbConfig
import com.didi.sdk.business.api.AbManager
import com.didi.sdk.business.api.AppContext
import com.didi.sdk.business.api.AppInfo
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PopSourceConfigTest {

  private fun setAb(enabled: Boolean, params: Map<String, Any>) =
    AbManager.getInstance().set("hhdriver_pop_source_config", AbConfig.Item(enabled, params))

  @Test
  fun fallbackNamesTheApp() {
    AppContext.getInstance().init(RuntimeEnvironment.getApplication())
    val name = AppInfo.getInstance().getAppName()
    // With use_service 0 the server value is ignored. zx_act_main_part is used, with every
    // {AppName} replaced by the app's name.
    setAb(true, mapOf("use_service" to 0, "zx_act_main_part" to "{AppName}-main-{AppName}"))
    assertEquals("$name-main-$name", PopSourceConfig.resolvePopSource("srv"))
  }

  @Test
  fun serverValueAndMissedAb() {
    // With use_service 1, a nonempty server value wins; an empty one falls back to the experiment
    // text.
    setAb(true, mapOf("use_service" to 1, "zx_act_main_part" to "ab"))
    assertEquals("srv", PopSourceConfig.resolvePopSource("srv"))
    assertEquals("ab", PopSourceConfig.resolvePopSource(""))
    // A disabled experiment gives an empty string, even when a server value is present.
    setAb(false, mapOf("use_service" to 1))
    assertEquals("", PopSourceConfig.resolvePopSource("srv"))
  }
}
