/*
 * Only hosts the listener; ActivityStack passes onFailure either null or an activity that can't be
 * used.
 */
package ug

import android.app.Activity

/** Callbacks of a request to run something on the activity on top. */
class TopActivityCallbacks {
    interface ActivityListener {
        fun onSuccess(topActivity: Activity?)
        fun onFailure(topActivity: Activity?)
    }
}
