/*
 * Exercises AppTools as a single entry point onto the running app: the current and first activity,
 * the application id, dialog creation, remote switches and error logging. The activity that
 * Robolectric starts at the top of the first test is what both activity lookups must return.
 */
package com.didi.sdk.foundation.tools

import androidx.fragment.app.FragmentActivity
import com.didi.sdk.business.api.DialogServiceProvider
import com.didichuxing.apollo.sdk.Apollo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class AppToolsTest {

  @Test
  fun facadeReachesRunningAppAndServices() {
    val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
    assertSame(activity, AppTools.getTopActivity())
    assertSame(activity, AppTools.getHomeActivity())
    assertEquals("com.peltelin.driver", AppTools.getPackageName())
    val info = DialogServiceProvider.DialogInfo().apply { title = "Title" }
    // createDialog only builds the dialog and does not show it.
    assertFalse(AppTools.createDialog(activity, info).isShowing)
    assertFalse(AppTools.getSwitch("test_switch"))
    Apollo.setToggle("test_switch", true, null)
    // The switch reads the toggle value set just above.
    assertTrue(AppTools.getSwitch("test_switch"))
    // A second activity on top does not replace the home activity, which stays the first one
    // started.
    Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
    assertSame(activity, AppTools.getHomeActivity())
  }

  @Test
  fun logErrorKeepsThrowable() {
    AppTools.logError("failed", IllegalStateException("cause"))
    // ShadowLog keeps every log call, so the last line with this message must carry the thrown
    // cause.
    val line = ShadowLog.getLogs().last { it.msg == "failed" }
    assertEquals("cause", line.throwable.message)
  }
}
