/*
 * Declares hooks for stopping, starting and cancelling a GlideRequests instance, and for sending
 * an ImageRequestBuilder into an ImageView, into a TargetWrapper, or loading it with no target.
 */
package glide2

import android.widget.ImageView

import glide.GlideRequests
import glide.ImageRequestBuilder

import wrapper.TargetWrapper

import androidx.annotation.Keep

@Keep
interface ImageLoadTarget {
    fun onStop(requests: GlideRequests)
    fun onStart(requests: GlideRequests)
    fun <R> into(requestBuilder: ImageRequestBuilder<R>, imageView: ImageView)
    fun onCancel(requests: GlideRequests)
    fun <R> loadRequest(builder: ImageRequestBuilder<R>)
    /**
     * The shared type parameter R means the builder's result type must match the type the
     * TargetWrapper accepts.
     */
    fun <R> loadIntoTarget(builder: ImageRequestBuilder<R>, targetWrapper: TargetWrapper<R>)
}
