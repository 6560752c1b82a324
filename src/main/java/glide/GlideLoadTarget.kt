/*
 * Turns each ImageRequestBuilder into a Glide load and maps the stop, start and cancel calls onto
 * the matching RequestManager. Every path goes through manager, which picks the first host that is
 * set. request then fixes the decode type and the model, and into, loadRequest and loadIntoTarget
 * choose where the result goes. When no host is set, every call does nothing.
 */
package glide

import android.widget.ImageView
import app.imageloader.ImageLoader
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.RequestManager
import glide.adapter.ResourceCustomTarget
import glide.adapter.ResourceSimpleTarget
import glide2.ImageLoadTarget
import wrapper.TargetWrapper

/**
 * The Glide-backed ImageLoadTarget (listed in META-INF/services): each request runs on the RequestManager of
 * its host (view, fragment, activity or context, in that order); a host that can no longer load skips it.
 */
class GlideLoadTarget : ImageLoadTarget {

    /**
     * Pauses only the requests that are not yet complete; onStart resumes them.
     */
    override fun onStop(requests: GlideRequests) {
        manager(requests.view, requests.getSupportFragment(), requests.fragment, requests.fragmentActivity, requests.activity, requests.context)?.pauseRequests()
    }

    override fun onStart(requests: GlideRequests) {
        manager(requests.view, requests.getSupportFragment(), requests.fragment, requests.fragmentActivity, requests.activity, requests.context)?.resumeRequests()
    }

    override fun onCancel(requests: GlideRequests) {
        // pauseAllRequests covers every request of the manager, including completed ones, which
        // the pauseRequests call in onStop leaves alone.
        manager(requests.view, requests.getSupportFragment(), requests.fragment, requests.fragmentActivity, requests.activity, requests.context)?.pauseAllRequests()
    }

    override fun <R> into(requestBuilder: ImageRequestBuilder<R>, imageView: ImageView) {
        request(requestBuilder)?.into(imageView)
    }

    override fun <R> loadRequest(builder: ImageRequestBuilder<R>) {
        // preload only fetches and caches the resource at its original size, without showing it.
        request(builder)?.preload()
    }

    override fun <R> loadIntoTarget(builder: ImageRequestBuilder<R>, targetWrapper: TargetWrapper<R>) {
        val request = request(builder) ?: return
        val view = builder.view
        // A laid-out view gives the size to decode to; otherwise the original size is kept.
        if (view != null && view.width > 0 && view.height > 0) {
            request.into(ResourceCustomTarget(targetWrapper, view.width, view.height))
        } else {
            request.into(ResourceSimpleTarget(targetWrapper))
        }
    }

    /**
     * R must match the resourceType set by the builder's apply methods, because this cast is not
     * checked at run time.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <R> request(builder: ImageRequestBuilder<R>): RequestBuilder<R>? =
        manager(builder.view, builder.xFragment, builder.fragment, builder.fragmentActivity, builder.activity, builder.context)
            ?.`as`(builder.resourceType as Class<R>)?.load(builder.model)

    @Suppress("DEPRECATION")
    private fun manager(
        view: android.view.View?, xFragment: androidx.fragment.app.Fragment?, fragment: android.app.Fragment?,
        fragmentActivity: android.app.Activity?, activity: android.app.Activity?, context: android.content.Context?
    ): RequestManager? = when {
        // The narrowest host wins: a builder with both a view and an activity is tied to the
        // view's lifecycle.
        view != null -> ImageLoader.fromView(view)
        xFragment != null -> ImageLoader.fromFragment(xFragment)
        // The platform Fragment goes straight to Glide; the other hosts go through ImageLoader.
        fragment != null -> Glide.with(fragment)
        fragmentActivity != null -> ImageLoader.fromContext(fragmentActivity)
        activity != null -> ImageLoader.fromContext(activity)
        context != null -> ImageLoader.fromContext(context)
        else -> null
    }
}
