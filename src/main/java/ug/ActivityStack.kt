/*
 * Adds each activity when it is created and removes it when it is destroyed, so the last entry is
 * the most recently created activity still alive. Only the list access runs under the list's own
 * lock, and the chosen activity is handed to the listener after the lock is released. The single
 * instance comes from getInstance, and nothing is tracked until init registers it with the
 * application.
 */
package ug

import android.app.Activity
import android.app.Application
import android.os.Bundle

/**
 * The app's started activities in order; registered at the app start. runOnTop hands the top activity to
 * onSuccess while it is usable, else to onFailure (null when none is open).
 */
class ActivityStack private constructor() : Application.ActivityLifecycleCallbacks {

    private val activities = ArrayList<Activity>()

    fun init(application: Application) {
        application.registerActivityLifecycleCallbacks(this)
    }

    fun runOnTop(listener: TopActivityCallbacks.ActivityListener) {
        val top = synchronized(activities) { activities.lastOrNull() }
        // A top activity that is finishing or destroyed is passed to onFailure as it is; onFailure
        // gets null only when the list is empty.
        if (top != null && !top.isFinishing && !top.isDestroyed) listener.onSuccess(top) else listener.onFailure(top)
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        synchronized(activities) { activities.add(activity) }
    }

    override fun onActivityDestroyed(activity: Activity) {
        synchronized(activities) { activities.remove(activity) }
    }

    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    companion object {
        private val INSTANCE = ActivityStack()

        @JvmStatic
        fun getInstance() = INSTANCE
    }
}
