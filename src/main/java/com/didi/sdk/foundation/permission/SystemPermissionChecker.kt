/*
 * Checks and requests Android runtime permissions through a view-less fragment kept on a
 * FragmentActivity. The companion helpers look up or create one CheckFragment per activity by tag,
 * then either start a request at once or queue it for the next start. Immediate requests stay
 * cached by request code until onRequestPermissionsResult answers and removes them. A single
 * camera permission that is already granted is instead checked by opening the camera. Queued
 * entries are answered in onStart, and only after the foreground tracker has reported state 2; a
 * granted immediate result also drops any queued entry with the same code.
 */
package com.didi.sdk.foundation.permission

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.hardware.Camera
import android.os.Bundle
import android.util.SparseArray
import androidx.annotation.Nullable
import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.didi.sdk.business.api.AppContext
import com.didi.sdk.business.api.ForegroundState.ForegroundStateListener
import com.didi.sdk.business.api.ForegroundTracker
import com.didi.sdk.business.api.LogUtil
import com.didi.sdk.business.api.PermissionRequests

class SystemPermissionChecker {
    class CheckFragment : Fragment(), ForegroundStateListener {
        companion object FragmentLocator {
            private const val TAG = "CheckFragment"
            private const val PERMISSION_FRAGMENT_TAG = "KfCheckFragment"
            /**
             * Reuses the fragment already under the tag. Otherwise it commits a new one
             * synchronously, so a second call in the same pass finds it and the fragment is
             * attached before requestPermissions runs; the state-loss variant still commits after
             * the activity has saved its state.
             */
            fun getInstance(activity: FragmentActivity): CheckFragment {
                val manager = activity.supportFragmentManager
                val result = manager.findFragmentByTag(PERMISSION_FRAGMENT_TAG)
                if (result != null) {
                    return result as CheckFragment
                }
                val instance = CheckFragment()
                manager.beginTransaction()
                    .add(instance, PERMISSION_FRAGMENT_TAG)
                    .commitNowAllowingStateLoss()
                return instance
            }
        }

        /**
         * Requests waiting for a system result, keyed by request code; each callback sits under
         * the same key as its permission.
         */
        private val permissions: SparseArray<PermissionRequests.Permission> = SparseArray()
        private val callbacks: SparseArray<PermissionRequests.Callback?> = SparseArray()
        /**
         * Requests to answer on the next qualifying onStart, kept apart from those waiting for a
         * system result.
         */
        private val permissionsToCheckOnStart: SparseArray<PermissionRequests.Permission> = SparseArray()
        private val callbacksToCheckOnStart: SparseArray<PermissionRequests.Callback?> = SparseArray()
        /**
         * SparseArray.append acts like put when the key is not larger than the last one, so a
         * repeated request code replaces the earlier pair instead of adding a second.
         */
        private fun cacheRequest(permission: PermissionRequests.Permission,
                                 callback: PermissionRequests.Callback?) {
            val requestCode = permission.requestCode
            permissions.append(requestCode, permission)
            callbacks.append(requestCode, callback)
        }

        /**
         * 检查摄像头是否可用
         */

        private fun checkCameraAvailable(permission: PermissionRequests.Permission,
                                         callback: PermissionRequests.Callback?) {
            // Opening the camera and writing back its own parameters fails when the grant exists
            // but the camera cannot be used; any exception is reported as a denial. The camera is
            // released in finally, and errors from release are ignored.
            var camera: Camera? = null
            try {
                camera = Camera.open()
                val param = camera.parameters
                camera.parameters = param
                callback?.onGranted(permission)
            } catch (e: Exception) {
                callback?.onDenied(permission)
            } finally {
                runCatching { camera?.release() }
            }
        }

        /**
         * Shows no system dialog; the entry is only answered by onStart, from the grant state at
         * that moment.
         */
        fun addPendingPermission(permission: PermissionRequests.Permission,
                                 callback: PermissionRequests.Callback?) {
            permissionsToCheckOnStart.append(permission.requestCode, permission)
            callbacksToCheckOnStart.append(permission.requestCode, callback)
        }

        /**
         * Set by the foreground listener and cleared by onStart, so queued checks run once per
         * reported change.
         */
        private var foregroundStateChangedFlag = false

        private fun requestPermission(permission: PermissionRequests.Permission,
                                      callback: PermissionRequests.Callback?,
                                      checkOnPageStart: Boolean = false) {
            cacheRequest(permission, callback)

            requestPermissions(permission.permissions, permission.requestCode)
        }

        @JvmOverloads
        fun requestPermissionWithCameraCheck(permission: PermissionRequests.Permission,
                                             callback: PermissionRequests.Callback?)
        {
            // Takes the camera path only for exactly one permission that is CAMERA and already
            // granted. For example, a granted [CAMERA] opens the camera, while [CAMERA,
            // RECORD_AUDIO] goes to the system request.
            if (permission.permissions.size == 1 && "android.permission.CAMERA" in permission.permissions
                && hasPermissions(requireContext(), permission.permissions)) {
                checkCameraAvailable(permission, callback)
            } else {
                requestPermission(permission, callback)
            }
        }

        override fun onForegroundStateChanged(state: Int) {
            // Only state 2 arms the flag; other states leave it as it is.
            if (state == 2) {
                foregroundStateChangedFlag = true
            }
        }

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            // Registration here pairs with the unregister in onDestroy, so the tracker does not
            // keep a destroyed fragment.
            ForegroundTracker.tracker.register(this)
        }

        override fun onDestroy() {
            ForegroundTracker.tracker.unregister(this)
            LogUtil.logger().info(TAG, "onDestroy, unregisterForegroundStateChangeListener")
            super.onDestroy()
        }

        override fun onRequestPermissionsResult(
            requestCode: Int,
            permis: Array<out String>,
            grantResults: IntArray
        ) {
            super.onRequestPermissionsResult(requestCode, permis, grantResults)

            val firstResult = grantResults.getOrNull(0)
            // Granted only when every requested permission was. An interrupted request delivers
            // empty arrays, so it is answered as a denial and cleared like any other.

            run {
                // When no entry matches, the callbacks are skipped, but the removals below still
                // run.
                val permission = permissions[requestCode]?.takeIf { it.requestCode == requestCode }
                        ?: return@run
                val callback = callbacks[requestCode]
                // Every entry must be granted. For example, grantResults [GRANTED, DENIED] takes
                // the denial branch. A grant also removes the queued copy, so onStart cannot
                // answer it a second time.
                if (firstResult == PackageManager.PERMISSION_GRANTED
                    && grantResults.all { it == PackageManager.PERMISSION_GRANTED }) {
                    callback?.onGranted(permission)
                    permissionsToCheckOnStart.remove(requestCode)
                    callbacksToCheckOnStart.remove(requestCode)
                } else {
                    // The denial is recorded before the callback runs, so code inside onDenied can
                    // already read it.
                    PermissionRecords.instance.recordDenial(permission)
                    callback?.onDenied(permission)
                }
            }

            permissions.remove(requestCode)
            callbacks.remove(requestCode)
        }

        override fun onStart() {
            super.onStart()
            if (!foregroundStateChangedFlag) {
                return
            }
            foregroundStateChangedFlag = false

            // Each queued entry is answered once from the current grant state, and both arrays are
            // then cleared. Callbacks run against requireActivity, so this needs an attached
            // fragment.
            for (i in 0 until permissionsToCheckOnStart.size()) {
                val requestCode = permissionsToCheckOnStart.keyAt(i)
                val permission = permissionsToCheckOnStart.valueAt(i)
                if (hasPermissions(requireActivity(), permission.permissions)) {
                    callbacksToCheckOnStart[requestCode]?.onGranted(permission)
                } else {
                    callbacksToCheckOnStart[requestCode]?.onDenied(permission)
                }
            }
            permissionsToCheckOnStart.clear()
            callbacksToCheckOnStart.clear()
        }

    }

    companion object PermissionHelper {
        @JvmStatic
        @JvmOverloads
        fun hasPermissions(@Nullable context: Context? = null, permissions: Array<String>): Boolean {
            // An empty array gives true, because all holds over no elements.
            return permissions.all { hasPermission(context, it) }
        }

        @JvmStatic
        @JvmOverloads
        fun hasPermission(@Nullable context: Context? = null, permission: String): Boolean {
            // Falls back to the application context when none is given
            val checkContext = context ?: AppContext.getInstance().appContext
            return checkContext.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED
        }

        fun requestPermission(activity: FragmentActivity,
                              permission: PermissionRequests.Permission,
                              callback: PermissionRequests.Callback?) {
            // Only queues the request; nothing is asked until a later onStart after a foreground
            // change.
            CheckFragment.getInstance(activity).addPendingPermission(permission, callback)
        }

        fun shouldShowRationale(activity: Activity, permission: String): Boolean {
            return ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)
        }

        @Throws(Exception::class)
        fun requestPermissionSafely(activity: FragmentActivity,
                                    permission: PermissionRequests.Permission,
                                    callback: PermissionRequests.Callback?) {
            // Runs the request right away, through the camera check when it applies.
            CheckFragment.getInstance(activity).requestPermissionWithCameraCheck(permission, callback)
        }

    }
}
