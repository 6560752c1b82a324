/*
 * A singleton that hands each image-request operation to one ImageLoadTarget provider, which
 * ProviderLoader finds when the object is first used. The with overloads start a new GlideRequests
 * bound to a context, activity, fragment or view. The other methods pass builders, targets, image
 * views or GlideRequests straight to that provider.
 */
package glide

import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.ImageView

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

import glide2.ImageLoadTarget

import markers.ConverterMarker

import spi.ProviderLoader

import wrapper.TargetWrapper

object GlideWrapper {
    /**
     * If ProviderLoader finds no provider, this stays unset, and any forwarding call throws
     * UninitializedPropertyAccessException.
     */
    lateinit var sBaseProvider: ImageLoadTarget

    /**
     * Runs on first access to the object, so the provider is resolved before any forwarding method
     * reads it.
     */
    init {
        initProvider()
    }

    fun <R : Any?> intoTarget(builder: ImageRequestBuilder<R>, target: TargetWrapper<R>) {
        sBaseProvider.loadIntoTarget(builder, target)
    }

    fun <R : Any?> into(builder: ImageRequestBuilder<R>, imageView: ImageView) {
        sBaseProvider.into(builder, imageView)
    }

    fun clear(requests: GlideRequests) {
        sBaseProvider.onCancel(requests)
    }

    fun <R : Any?> preload(builder: ImageRequestBuilder<R>) {
        sBaseProvider.loadRequest(builder)
    }

    /**
     * pause and resume map to the provider's onStop and onStart hooks for the given requests.
     */
    fun pause(requests: GlideRequests) {
        sBaseProvider.onStop(requests)
    }

    fun resume(requests: GlideRequests) {
        sBaseProvider.onStart(requests)
    }

    @ConverterMarker
    @JvmStatic
    fun with(context: Context): GlideRequests =
        GlideRequests().setContext(context)

    @ConverterMarker
    @JvmStatic
    fun with(activity: Activity): GlideRequests =
        GlideRequests().setActivity(activity)

    @ConverterMarker
    @JvmStatic
    fun with(activity: FragmentActivity): GlideRequests =
        GlideRequests().setFragmentActivity(activity)

    @ConverterMarker
    @JvmStatic
    fun with(xFragment: Fragment): GlideRequests =
        GlideRequests().setSupportFragment(xFragment)

    @ConverterMarker
    @JvmStatic
    fun with(fragment: android.app.Fragment): GlideRequests =
        GlideRequests().setFragment(fragment)

    @ConverterMarker
    @JvmStatic
    fun with(view: View): GlideRequests =
        GlideRequests().setView(view)

    // The last provider found is the one used.
    fun initProvider() {
        ProviderLoader.load(ImageLoadTarget::class.java).forEach {
            sBaseProvider = it
        }
    }
}
