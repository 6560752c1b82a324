/*
 * Checks the listeners behind KfDialog buttons for online-status interception, and the callbacks
 * for starting and ending work. show builds a KfDialog on a live activity, attaches the listener
 * made from the dialog's handle and returns the alert that Robolectric recorded last. openedUrl
 * pops the next activity the page started, so each check consumes one launch. calls keeps callback
 * order across a whole test, because one Callback instance is shared by every dialog in it.
 */
package com.didi.sdk.business.core.carstatus

import android.app.Activity
import android.app.AlertDialog
import android.net.Uri
import com.didi.sdk.business.api.DialogServiceProvider
import com.didi.sdk.business.core.carstatus.api.OnlineStateBusinessService
import com.didi.sdk.business.core.carstatus.api.OnlineStateBusinessServiceProvider.SetOnlineStatusResponse
import com.didi.sdk.business.view.dialog.KfDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

@RunWith(RobolectricTestRunner::class)
class CarStatusDialogsTest {
  private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
  private val calls = mutableListOf<String>()
  private val callback = object : DialogServiceProvider.Callback<Any?> {
    override fun onCancel(dialogOrderId: String?, response: Any?, key: String?) { calls += "cancel" }
    override fun onConfirm(dialogOrderId: String?, response: Any?, key: String?) { calls += "confirm" }
  }

  /**
   * A button carries only a URL. The intercept-dialog test shows that an empty one leads to no
   * launch.
   */
  private fun button(url: String) = DialogServiceProvider.DialogInfo.DialogButtonInfo().also { it.url = url }

  private fun show(listener: (KfDialog) -> KfDialog.Listener): AlertDialog {
    val dialog = KfDialog(activity, "t", "m", "ok", "no")
    dialog.show(listener(dialog))
    return ShadowAlertDialog.getLatestAlertDialog()
  }

  private fun openedUrl(): Uri? = shadowOf(activity).nextStartedActivity?.data

  @Test
  fun alertConfirmAndCancelCallBackOpenUrlAndClose() {
    // The alert listener takes the confirm button first and the cancel button last. Confirm opens
    // its URL, reports confirm and closes the dialog.
    var shown = show { SystemInterceptAlertListener(button("https://h/ok"), callback, activity, it.handle, button("https://h/no")) }
    shown.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
    assertEquals(Uri.parse("https://h/ok"), openedUrl())
    assertFalse(shown.isShowing)
    // In this second dialog the confirm URL is empty and only cancel is clicked. Cancel opens the
    // cancel URL and reports cancel, giving the order confirm then cancel.
    shown = show { SystemInterceptAlertListener(button(""), callback, activity, it.handle, button("https://h/no")) }
    shown.getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
    assertEquals(Uri.parse("https://h/no"), openedUrl())
    assertEquals(listOf("confirm", "cancel"), calls)
  }

  @Test
  fun interceptDialogCancelKeepsItOpen() {
    val shown = show { SystemInterceptDialogListener(button(""), callback, activity, it.handle) }
    // Cancel on the intercept dialog neither closes it nor reaches the callback. Only the later
    // confirm shows up in calls, and the empty URL opens nothing.
    shown.getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
    assertTrue(shown.isShowing)
    shown.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
    assertNull(openedUrl())
    assertEquals(listOf("confirm"), calls)
    assertFalse(shown.isShowing)
  }

  @Test
  fun oldInterceptOpensLeftOrRightUrl() {
    val data = SetOnlineStatusResponse.SetOnlineStatusData().apply { left_url = "https://h/l"; right_url = "https://h/r" }
    // The old intercept listener opens right_url for the negative button and then closes.
    var shown = show { OldInterceptDialogListener(data, it.handle, activity) }
    shown.getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
    assertEquals(Uri.parse("https://h/r"), openedUrl())
    assertFalse(shown.isShowing)
    // With a null activity, the positive button starts nothing but still closes the dialog.
    shown = show { OldInterceptDialogListener(data, it.handle, null) }
    shown.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
    assertNull(openedUrl())
    assertFalse(shown.isShowing)
  }

  @Test
  fun startAndEndOffDialogResults() {
    val service = OnlineStateBusinessService.instance()
    // Confirming the start-off callback puts the service online.
    StartOffCallback().onConfirm(null, null, null)
    assertTrue(service.isOnline())
    val keepOn = SetOnlineStatusResponse.InterceptData().apply { type = 2 }
    val goOff = SetOnlineStatusResponse.InterceptData().apply { type = 1 }
    EndOffInterveneDialog.setShowing(true)
    // Cancelling with type 1 and confirming with type 2 both leave the service online. In between,
    // the intervene dialog's showing flag ends up cleared.
    EndOffCallback(goOff).onCancel(null, null, null)
    EndOffCallback(keepOn).onConfirm(null, null, null)
    assertTrue(service.isOnline())
    assertFalse(EndOffInterveneDialog.isShowing())
    // Confirming with type 1 takes the service offline.
    EndOffCallback(goOff).onConfirm(null, null, null)
    assertFalse(service.isOnline())
  }

  @Test
  fun interceptViewButtonsBroadcast() {
    // Three clicks give only two broadcasts, so one of the three argument pairs sends nothing. The
    // expected list fixes the order of the two that do.
    InterceptViewCallback().onButtonClick(2, 4, null)
    InterceptViewCallback().onButtonClick(1, 1, null)
    InterceptViewCallback().onButtonClick(2, 1, null)
    val sent = shadowOf(RuntimeEnvironment.getApplication()).broadcastIntents.map { it.action }
    assertEquals(listOf("action_finish_trip_end_page", "action_finish_trip_end_page_resume_countdown"), sent)
  }
}
