/*
 * Callback pair for a request's outcome: one receives the loaded resource, the other the failure.
 */
package glide

import com.didi.nav.driving.glidewrapper.exception.GlideWrapperException

interface RequestListener<R : Any?> {
    fun onResourceReady(resource: R?, model: Any?, isFirstResource: Boolean): Boolean

    fun onException(e: GlideWrapperException?, model: Any?, isFirstResource: Boolean): Boolean
}
