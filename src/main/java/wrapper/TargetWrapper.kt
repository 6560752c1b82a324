/*
 * onStart, onStop and onDestroy follow the host lifecycle, while the three drawable callbacks take
 * nullable drawables, so implementations must handle null.
 */
package wrapper

import android.graphics.drawable.Drawable

/**
 * Receives the lifecycle and load callbacks of one image load; onResourceReady gets the loaded resource.
 */
interface TargetWrapper<T> {
    fun onStart()
    fun onStop()
    fun onDestroy()
    fun onLoadStarted(placeholder: Drawable?)
    fun onLoadFailed(errorDrawable: Drawable?)
    fun onLoadCleared(placeholder: Drawable?)
    fun onResourceReady(resource: T)
}
