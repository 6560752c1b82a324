package glide2

import android.widget.ImageView

import glide.ImageRequestBuilder
import glide.ImageRequests

import target.TargetWrapper

import annotations.Keep2

@Keep2
interface ImageLoadTarget {
    fun onStop(builder: ImageRequests)
    fun <R> into(requestBuilder: ImageRequestBuilder<R>, imageView: ImageView)
    fun onCancel(builder: ImageRequests)
    fun <R> loadRequest(builder: ImageRequestBuilder<R>)
    /**
     * The wrapper's type parameter must match the builder's result type R, so both carry one
     * result type.
     */
    fun <R> loadIntoTarget(builder: ImageRequestBuilder<R>, targetWrapper: TargetWrapper<R>)
}
