/*
 * Verifies that the app brings its task to the front only when its process is not in the
 * foreground. A Robolectric shadow records calls to ActivityManager.moveTaskToFront instead of
 * moving tasks, and a helper sets the process list so that this pid has a chosen importance.
 */
package com.didi.sdk.foundation.tools

import android.app.Activity
import android.app.ActivityManager
import android.app.ActivityManager.RunningAppProcessInfo
import android.os.Process
import com.didi.sdk.business.api.AppContext
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowActivityManager

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [AppUtilTest.MovedTasks::class])
class AppUtilTest {

    @Implements(ActivityManager::class)
    class MovedTasks : ShadowActivityManager() {
        @Implementation
        fun moveTaskToFront(taskId: Int, flags: Int) {
            moved += "$taskId/$flags"
        }
    }

    companion object {
        val moved = mutableListOf<String>()
    }

    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    /**
     * Replaces the running process list with a single entry for this pid that has the given
     * importance.
     */
    private fun processIs(importance: Int) = shadowOf(activity.getSystemService(ActivityManager::class.java))
        .setProcesses(listOf(RunningAppProcessInfo("p", Process.myPid(), null).also { it.importance = importance }))

    @Test
    fun backgroundAppBringsCurrentTaskToFrontWithHome() {
        // The list is static and shared, so it is emptied before counting.
        moved.clear()
        AppContext.getInstance().currentActivity = activity
        processIs(RunningAppProcessInfo.IMPORTANCE_FOREGROUND)
        AppUtil.bringToFrontIfBackground()
        assertEquals(emptyList<String>(), moved)
        processIs(RunningAppProcessInfo.IMPORTANCE_CACHED)
        AppUtil.bringToFrontIfBackground()
        AppUtil.bringTopActivityToFront()
        // Flags 1 is ActivityManager.MOVE_TASK_WITH_HOME. While the process is cached, both the
        // background check and the top-activity call move the current activity's task.
        assertEquals(listOf("${activity.taskId}/1", "${activity.taskId}/1"), moved)
        AppContext.getInstance().currentActivity = null
        // With no current activity recorded, this call adds no move, so the count stays at two.
        AppUtil.bringToFront(activity)
        assertEquals(2, moved.size)
    }
}
