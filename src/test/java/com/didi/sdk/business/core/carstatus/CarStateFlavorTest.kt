/*
 * Checks how CarStateFlavor.handleGetOnlineResponse turns online-status replies into
 * CarStatusManager state, the location report frequency and broadcasts. It also checks that
 * syncAudioRecordState asks the current activity for microphone permission. reply always sets
 * isRecordPermission to 1, which the start-off broadcast must pass on as recordProtocolFlag.
 */
package com.didi.sdk.business.core.carstatus

import android.Manifest
import androidx.fragment.app.FragmentActivity
import com.didi.sdk.business.api.AppContext
import com.didi.sdk.business.core.carstatus.api.OnlineStateBusinessServiceProvider.GetOnlineStatusResponse
import com.didi.sdk.business.core.locationreport.api.LocationReportBusinessService
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CarStateFlavorTest {
  private fun reply(errno: Int, needOffline: Int, isOnline: Int) = GetOnlineStatusResponse().apply {
    this.errno = errno
    data = GetOnlineStatusResponse.Data().also { it.needOffline = needOffline; it.isOnline = isOnline; it.isRecordPermission = 1 }
  }

  private fun broadcasts() = shadowOf(RuntimeEnvironment.getApplication()).broadcastIntents

  @Test
  fun onlineReplyStartsOffThenForcedOffline() {
    // errno 0, needOffline 0 and isOnline 1 put the car into start-off and set reportFrequency to
    // 9999.
    CarStateFlavor.handleGetOnlineResponse(reply(0, 0, 1))
    assertTrue(CarStatusManager.getInstance().isStartOff())
    assertEquals(9999, LocationReportBusinessService.getInstance().reportFrequency)
    assertEquals("action_start_off_success", broadcasts()[0].action)
    assertEquals(1, broadcasts()[0].getIntExtra("recordProtocolFlag", 0))
    // A nonzero errno leaves the start-off state as it was, even with needOffline 1 and isOnline
    // 0.
    CarStateFlavor.handleGetOnlineResponse(reply(5, 1, 0))
    assertTrue(CarStatusManager.getInstance().isStartOff())
    // A successful reply with needOffline 1 takes the car offline and sends the second broadcast,
    // although isOnline is 1.
    CarStateFlavor.handleGetOnlineResponse(reply(0, 1, 1))
    assertFalse(CarStatusManager.getInstance().isOnline)
    assertEquals("action_car_status_off", broadcasts()[1].action)
  }

  @Test
  fun micSyncAsksTheTopActivity() {
    val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
    AppContext.getInstance().setCurrentActivity(activity)
    CarStateFlavor.syncAudioRecordState()
    // The current activity is cleared right after the call. The permission request stays recorded
    // on the activity's shadow for the assertion.
    AppContext.getInstance().setCurrentActivity(null)
    assertArrayEquals(arrayOf(Manifest.permission.RECORD_AUDIO), shadowOf(activity).lastRequestedPermission.requestedPermissions)
  }
}
