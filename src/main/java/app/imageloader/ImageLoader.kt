/*
 * Gets a Glide request manager tied to a context, fragment or view. It returns null when that
 * owner is finished, not attached or being removed, so callers can skip the load. Callers then
 * pass the manager and a resource to loadRequest, which sends each supported type to its matching
 * Glide load overload. Every helper lives on the companion, so it is called without an instance.
 */
package app.imageloader

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.view.View

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.RequestManager
import com.didi.sdk.tools.utils.ActivityUtils

import java.io.File

class ImageLoader {
    companion object RequestHelper {
        /**
         * A null from unwrapActivity makes let skip the call, so no request is made for an
         * unusable activity. The type checks smart-cast the value, which selects Glide's
         * FragmentActivity, Activity or Context overload of with.
         */
        fun fromContext(context: Context): RequestManager? {
            return unwrapActivity(context)?.let { activity ->
                when (activity) {
                    is FragmentActivity -> Glide.with(activity)
                    is Activity -> Glide.with(activity)
                    else -> Glide.with(activity)
                }
            }
        }

        // Returns the context to load with, or null when its activity can no longer be used.
        private fun unwrapActivity(context: Context): Context? {
            return when {
                context is Activity -> {
                    if (ActivityUtils.isActivityInvalid(context)) null
                    else context
                }
                context is ContextWrapper -> {
                    // Only one wrapper level is checked; a wrapper around another wrapper is
                    // returned as it is.
                    if (context.baseContext is Activity) {
                        if (ActivityUtils.isActivityInvalid(context.baseContext as? Activity)) null
                        else context.baseContext
                    } else context
                }
                else -> context
            }
        }

        fun fromFragment(fragment: Fragment): RequestManager? {
            // A fragment that is being removed or is not yet added gets no manager.
            return if (fragment.isRemoving || !fragment.isAdded) {
                null
            } else {
                Glide.with(fragment)
            }
        }

        fun fromView(view: View): RequestManager? {
            return if (view.isAttachedToWindow) {
                Glide.with(view)
            } else {
                null
            }
        }

        fun loadRequest(reqManager: RequestManager, res: Any): RequestBuilder<Drawable> {
            return when (res) {
                is String -> {
                    reqManager.load(res)
                }
                is Int -> {
                    reqManager.load(res)
                }
                is File -> {
                    reqManager.load(res)
                }
                is Uri -> {
                    reqManager.load(res)
                }
                is ByteArray -> {
                    reqManager.load(res)
                }
                is Bitmap -> {
                    reqManager.load(res)
                }
                is Drawable -> {
                    reqManager.load(res)
                }
                else -> {
                    // Any other type goes to the general load overload, which Glide resolves when
                    // the request runs.
                    reqManager.load(res)
                }
            }
        }
    }
}
