/*
 * Binds one city row and clicks it. The holder shows the address name, and the click finishes the
 * hosting activity with RESULT_OK and an intent carrying the picked Address under
 * "result_city_data".
 */
package app.jalvatia.ui

import android.app.Activity
import android.view.LayoutInflater
import com.didi.sdk.business.core.sfc.home.model.Address
import ek.CityItemBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import wk.CityInfo

@RunWith(RobolectricTestRunner::class)
class CityViewHolderTest {

    @Test
    fun pickedCityIsReturnedAndPickerCloses() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // Inflated with the activity as context and no parent; the click reaches that activity
        // through the row's views.
        val binding = CityItemBinding.inflate(LayoutInflater.from(activity), null, false)
        CityViewHolder(binding).bind(ItemData(CityInfo(Address("Hangzhou"))), 0)
        assertEquals("Hangzhou", binding.cityName.text.toString())
        binding.root.performClick()
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        val address = shadowOf(activity).resultIntent.getParcelableExtra<Address>("result_city_data")
        assertEquals("Hangzhou", address!!.name)
        assertTrue(activity.isFinishing)
    }
}
