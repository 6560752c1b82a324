/*
 * Wraps an inflated city_item view and finds its city_name TextView once, at construction;
 * requireViewById throws when the id is missing. inflate attaches to parent only when asked.
 */
package ek

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.peltelin.driver.R

/** The views of layout city_item, a city picker row. */
class CityItemBinding(val root: View) {
    val cityName: TextView = root.requireViewById(R.id.city_name)

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) =
            CityItemBinding(inflater.inflate(R.layout.city_item, parent, attachToParent))
    }
}
