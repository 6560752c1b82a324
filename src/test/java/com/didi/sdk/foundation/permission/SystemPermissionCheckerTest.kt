/*
 * Covers the request paths of SystemPermissionChecker and the texts of PermissionStrings under
 * Robolectric. The callback records granted or denied with each request code. The activity is
 * fully set up, so system permission requests can be captured through its shadow and answered by
 * calling onRequestPermissionsResult by hand. A denial is also expected to leave a timestamp in
 * the permission_records store.
 */
package com.didi.sdk.foundation.permission

import android.Manifest.permission.CAMERA
import android.Manifest.permission.RECORD_AUDIO
import android.content.pm.PackageManager.PERMISSION_DENIED
import android.content.pm.PackageManager.PERMISSION_GRANTED
import androidx.fragment.app.FragmentActivity
import com.didi.sdk.business.api.KvStorage
import com.didi.sdk.business.api.Permission
import com.didi.sdk.business.api.PermissionRequests
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SystemPermissionCheckerTest {

    private val answers = mutableListOf<String>()
    private val callback = object : PermissionRequests.Callback {
        override fun onGranted(permission: PermissionRequests.Permission) { answers += "granted ${permission.requestCode}" }
        override fun onDenied(permission: PermissionRequests.Permission) { answers += "denied ${permission.requestCode}" }
    }
    private val controller = Robolectric.buildActivity(FragmentActivity::class.java).setup()
    private val activity = controller.get()

    @Test
    fun systemRequestDenialIsAnsweredAndRecorded() {
        // The safe request goes straight to the system; its answer is simulated below with the
        // captured code and permissions.
        SystemPermissionChecker.requestPermissionSafely(activity, PermissionRequests.Permission(7, arrayOf(RECORD_AUDIO)), callback)
        val asked = shadowOf(activity).lastRequestedPermission
        assertArrayEquals(arrayOf(RECORD_AUDIO), asked.requestedPermissions)
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PERMISSION_DENIED))
        assertEquals(listOf("denied 7"), answers)
        // A denial stores a positive value under the permission name.
        assertEquals(true, KvStorage.getInstance().getStore("permission_records").getLong(RECORD_AUDIO, 0) > 0)
    }

    @Test
    fun requestWithOneOfSeveralPermissionsDeniedIsAnsweredDenied() {
        SystemPermissionChecker.requestPermissionSafely(activity, PermissionRequests.Permission(8, arrayOf(CAMERA, RECORD_AUDIO)), callback)
        val asked = shadowOf(activity).lastRequestedPermission
        // Any single denial fails the whole request, so a granted camera plus a denied microphone
        // answers denied once.
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PERMISSION_GRANTED, PERMISSION_DENIED))
        assertEquals(listOf("denied 8"), answers)
    }

    @Test
    fun queuedRequestAnswersAfterReturningFromBackgroundAndGrantedCameraIsOpenedNotAsked() {
        // This request is not answered at once; it waits until the activity comes back to the
        // foreground.
        SystemPermissionChecker.requestPermission(activity, PermissionRequests.Permission(5, arrayOf(CAMERA)), callback)
        assertEquals(emptyList<String>(), answers)
        shadowOf(activity.application).grantPermissions(CAMERA)
        // Permission is granted while the activity is away, then it stops and starts again, and
        // the queued request is expected to answer granted 5 on return. The second stop and start
        // adds no further answer.
        controller.pause().stop().start()
        controller.stop().start()
        SystemPermissionChecker.requestPermissionSafely(activity, PermissionRequests.Permission(3, arrayOf(CAMERA)), callback)
        // Camera is already granted, so no system dialog is requested and code 3 is answered at
        // once.
        assertNull(shadowOf(activity).lastRequestedPermission)
        assertEquals(listOf("granted 5", "granted 3"), answers)
    }

    @Test
    fun textsFollowHhStatusAndInsertAppName() {
        // With no config the plain texts apply; with config 1 the titles change.
        Permission.getInstance().config = null
        assertEquals("Storage is off", PermissionStrings.sdcardPermissionDialogTitle)
        assertEquals("Driver needs your location in the background to send you orders.", PermissionStrings.locBackgroundDialogContent)
        Permission.getInstance().config = Permission.Config(1)
        assertEquals("Storage not allowed", PermissionStrings.sdcardPermissionDialogTitle)
        assertEquals("Allow microphone", PermissionStrings.micPermissionWindowTitle)
        // Reset so that other tests see the default config.
        Permission.getInstance().config = null
    }
}
