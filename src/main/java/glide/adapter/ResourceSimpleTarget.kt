/*
 * Relays Glide's SimpleTarget lifecycle events to an optional TargetWrapper, with each override
 * running the base behavior before forwarding. A null wrapper reduces every callback to the base
 * behavior alone.
 */
package glide.adapter

import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import wrapper.TargetWrapper

/**
 * The no-argument SimpleTarget constructor makes Glide load at the original size of the source.
 */
class ResourceSimpleTarget<Z>(private val targetWrapper: TargetWrapper<Z>?) :
    SimpleTarget<Z>() {
    override fun onDestroy() {
        super.onDestroy()
        targetWrapper?.onDestroy()
    }

    override fun onLoadCleared(placeholder: Drawable?) {
        // Unlike the CustomTarget adapter, this one calls super here, since SimpleTarget inherits
        // a concrete onLoadCleared.
        super.onLoadCleared(placeholder)
        targetWrapper?.onLoadCleared(placeholder)
    }

    override fun onLoadFailed(errorDrawable: Drawable?) {
        super.onLoadFailed(errorDrawable)
        targetWrapper?.onLoadFailed(errorDrawable)
    }

    override fun onLoadStarted(placeholder: Drawable?) {
        super.onLoadStarted(placeholder)
        targetWrapper?.onLoadStarted(placeholder)
    }

    /**
     * The transition is dropped; the wrapper sees only the resource, through onResourceReady.
     */
    override fun onResourceReady(resource: Z & Any, transition: Transition<in Z>?) {
        targetWrapper?.onResourceReady(resource)
    }

    override fun onStart() {
        super.onStart()
        targetWrapper?.onStart()
    }

    override fun onStop() {
        super.onStop()
        targetWrapper?.onStop()
    }
}
