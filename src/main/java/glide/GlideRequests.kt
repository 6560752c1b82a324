/*
 * Gathers optional host references (context, activities, fragments, view) through chained setters
 * and passes the ones currently held into each new ImageRequestBuilder, whose output kind is then
 * picked by which apply method runs. Each setter returns this same instance so calls chain. Clear
 * nulls all six references, and pause and resume hand this whole holder to GlideWrapper. A builder
 * receives the values held at the moment it is made, so later setters or clear calls change only
 * builders created afterwards.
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
 * Holds optional host references that each builder method passes to a new ImageRequestBuilder. All may
 * be null; setting one never clears another.
 */
class GlideRequests {

    var context: Context? = null
        private set

    var activity: Activity? = null
        private set

    var fragmentActivity: FragmentActivity? = null
        private set

    /**
     * Has no public property of its own. It is read through getSupportFragment and written through
     * setSupportFragment, kept apart from the platform fragment field below.
     */
    private var xFragment: androidx.fragment.app.Fragment? = null

    var fragment: Fragment? = null
        private set

    var view: View? = null
        private set

    fun getSupportFragment(): androidx.fragment.app.Fragment? {
        return xFragment
    }

    fun setContext(context: Context): GlideRequests {
        this.context = context
        return this
    }

    fun setActivity(activity: Activity): GlideRequests {
        this.activity = activity
        return this
    }


    fun setFragment(fragment: Fragment): GlideRequests {
        this.fragment = fragment
        return this
    }

    fun setFragmentActivity(activity: FragmentActivity): GlideRequests {
        this.fragmentActivity = activity
        return this
    }

    fun setSupportFragment(xFragment: androidx.fragment.app.Fragment): GlideRequests {
        this.xFragment = xFragment
        return this
    }

    fun setView(view: View): GlideRequests{
        this.view = view
        return this
    }

    /**
     * Also resets xFragment. Builders already returned keep the references they were given.
     */
    fun clear(){
        context = null
        activity = null
        fragmentActivity = null
        xFragment = null
        fragment = null
        view = null
    }

    /**
     * Passes this holder, so GlideWrapper sees whichever references are set at call time.
     */
    fun pauseRequests() {
        GlideWrapper.pause(this)
    }

    fun resumeRequests() {
        GlideWrapper.resume(this)
    }

    /**
     * A null url is passed on to setModel unchanged. The model is set before applyDrawable runs.
     */
    fun load(url: String?): ImageRequestBuilder<Drawable> {
        // Arguments are positional: the support fragment goes before the platform fragment, and
        // every builder method here uses this same order.
        return ImageRequestBuilder<Drawable>(
            context,
            activity,
            fragmentActivity,
            xFragment,
            fragment,
            view
        )
            .apply {
                setModel(url)
                applyDrawable()
            }
    }

    /**
     * No model is set here, so any model must be given on the returned builder.
     */
    fun asBitmap(): ImageRequestBuilder<Bitmap> {
        return ImageRequestBuilder<Bitmap>(
            context,
            activity,
            fragmentActivity,
            xFragment,
            fragment,
            view
        )
            .apply {
                applyBitmap()
            }
    }

    /**
     * Unlike load, this calls applyDrawable with no model set.
     */
    fun asDrawable(): ImageRequestBuilder<Drawable> {
        return ImageRequestBuilder<Drawable>(
            context,
            activity,
            fragmentActivity,
            xFragment,
            fragment,
            view
        )
            .apply {
                applyDrawable()
            }
    }

    /**
     * Only applyDefault is called here; applyDrawable is not.
     */
    fun asDrawableDefault(): ImageRequestBuilder<Drawable> {
        return ImageRequestBuilder<Drawable>(
            context,
            activity,
            fragmentActivity,
            xFragment,
            fragment,
            view
        )
            .apply {
                applyDefault()
            }
    }


    /**
     * Like asBitmap, this sets no model; applyFile alone selects the File output.
     */
    fun asFile(): ImageRequestBuilder<File> {
        return ImageRequestBuilder<File>(
            context,
            activity,
            fragmentActivity,
            xFragment,
            fragment,
            view
        )
            .apply {
                applyFile()
            }
    }

}
