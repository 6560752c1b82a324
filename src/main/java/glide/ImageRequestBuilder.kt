/*
 * Holds the hosts of one image request, its model and the class to decode to, which starts as
 * Drawable; the apply methods change that class. The loader reads these fields to pick a lifecycle
 * owner and build the load.
 */
package glide

import android.app.Activity
import android.app.Fragment
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.View
import androidx.fragment.app.FragmentActivity
import java.io.File

/**
 * One image request: the hosts it was made for, the model to load and the resource type to decode to.
 * The ImageLoadTarget provider turns it into a real load.
 */
class ImageRequestBuilder<R>(
    val context: Context?,
    val activity: Activity?,
    val fragmentActivity: FragmentActivity?,
    val xFragment: androidx.fragment.app.Fragment?,
    val fragment: Fragment?,
    val view: View?
) {
    var model: Any? = null
        private set

    /**
     * applyDefault and applyDrawable both set Drawable, the same as this starting value.
     */
    var resourceType: Class<*> = Drawable::class.java
        private set

    /**
     * Returns this so that calls can be chained; a null model is stored as given.
     */
    fun setModel(model: Any?): ImageRequestBuilder<R> {
        this.model = model
        return this
    }

    fun applyDrawable() {
        resourceType = Drawable::class.java
    }

    fun applyDefault() {
        resourceType = Drawable::class.java
    }

    fun applyBitmap() {
        resourceType = Bitmap::class.java
    }

    fun applyFile() {
        resourceType = File::class.java
    }
}
