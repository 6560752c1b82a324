/*
 * Binds a city row to its label and, on tap, returns that city's address as the result of the host
 * activity and then finishes that activity.
 */
package app.jalvatia.ui

import android.app.Activity
import android.content.Intent
import android.view.View
import com.didi.sdk.business.core.sfc.home.model.Address
import ek.CityItemBinding
import wk.CityInfo

class CityViewHolder(private val binding: CityItemBinding) :
    BaseItemViewHolder(binding.root) {

    override fun bind(itemData: ItemData?, position: Int) {
        // A null item or data of another type gives a null cityInfo. The row then shows no name,
        // and a tap still returns RESULT_OK with a null address.
        val cityInfo = itemData?.data as? CityInfo
        binding.cityName.text = cityInfo?.address?.name
        binding.root.setOnClickListener {
            onClick(cityInfo, it)
        }
    }

    // Hands the picked city's address back to the calling activity and closes it
    private fun onClick(cityInfo: CityInfo?, view: View) {
        (binding.root.context as? Activity)?.apply {
            val intent = Intent()
            val address: Address? = cityInfo?.address
            intent.putExtra(
                "result_city_data",
                address
            )
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }
}
