/*
 * isAbiSupported needs the API range to cover this run's level and the ABI to match the app's.
 * matchesAbiRule also needs AgentInitializer to be enabled and the ABI not to be blocked. Both
 * tests set AgentInitializer's static fields directly.
 */
package app.device

import agent.AgentInitializer
import org.robolectric.RuntimeEnvironment
import apputil.AppUtils
import app.jvmti.agent.JvmtiAgent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AbiUtilsTest {

  private val context = RuntimeEnvironment.getApplication()

  @Test
  fun abiRuleNeedsRangeAbiAndEnabledAgent() {
    val abi = AppUtils.getAbiName(context)
    assertTrue(isAbiSupported(28, 35, abi))
    // Lowering the upper bound from 35 to 34 makes the result false, so this run's API level sits
    // at that boundary.
    assertFalse(isAbiSupported(28, 34, abi))
    assertFalse(isAbiSupported(28, 35, "no-such-abi"))
    AgentInitializer.isEnabled = false
    assertFalse(matchesAbiRule(28, 35, abi, context))
    AgentInitializer.isEnabled = true
    assertTrue(matchesAbiRule(28, 35, abi, context))
    AgentInitializer.blockedAbis = setOf(abi)
    assertFalse(matchesAbiRule(28, 35, abi, context))
  }

  @Test
  fun agentInitRunsCallbackThenStopsOutsideApi28To34() {
    var started = 0
    // The callback still runs exactly once, although the agent ends up disabled at this API level.
    AgentInitializer.callback = AgentInitializer.Callback { started++ }
    JvmtiAgent.init(context)
    assertEquals(1, started)
    assertFalse(JvmtiAgent.jvmTiEnable)
  }
}
