package glide2

import android.widget.ImageView

import glide.GlideRequests
import glide.RequestBuilder2

import wrapper.TargetWrapper

import androidx.annotation.Keep

@Keep
interface ImageLoadTarget {
    fun onStop(builder: GlideRequests)
    fun onStart(builder: GlideRequests)
    fun <R> into(requestBuilder: RequestBuilder2<R>, imageView: ImageView)
    fun onCancel(builder: GlideRequests)
    fun <R> loadRequest(builder: RequestBuilder2<R>)
    /**
     * The wrapper's type parameter must match the builder's result type R, so both carry one
     * result type.
     */
    fun <R> loadIntoTarget(builder: RequestBuilder2<R>, targetWrapper: TargetWrapper<R>)
}
