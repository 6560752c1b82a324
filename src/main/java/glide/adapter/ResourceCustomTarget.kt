/*
 * Forwards Glide's CustomTarget lifecycle events to an optional TargetWrapper, calling the base
 * implementation first wherever the base class has one. When the wrapper is null, each callback
 * still runs its base behavior but forwards nothing.
 */
package glide.adapter

import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import wrapper.TargetWrapper

/**
 * Glide requests exactly loadWidth by loadHeight; CustomTarget rejects sizes that are neither
 * positive nor Target.SIZE_ORIGINAL by throwing at construction.
 */
class ResourceCustomTarget<T>(
    private val targetWrapper: TargetWrapper<T>?,
    loadWidth: Int, loadHeight: Int
) : CustomTarget<T>(loadWidth, loadHeight) {

    override fun onDestroy() {
        super.onDestroy()
        targetWrapper?.onDestroy()
    }

    override fun onLoadCleared(placeholder: Drawable?) {
        // There is no super call here because CustomTarget leaves onLoadCleared abstract.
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
     * The transition is ignored; only the resource reaches the wrapper, through onResourceReady.
     */
    override fun onResourceReady(resource: T & Any, transition: Transition<in T>?) {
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
