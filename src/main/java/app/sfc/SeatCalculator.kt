/*
 * Derives seat limits from confirmation info, defaulting to four seats when the count is absent or
 * below one.
 */
package app.sfc

import com.didi.sdk.business.core.sfc.api.model.ConfirmInfo
import kotlin.math.min

object SeatCalculator {
    /**最大可选座位数*/
    @JvmStatic fun getMaxSeats(confirmInfo: ConfirmInfo?) : Int {
        val seatCount = getSeatCount(confirmInfo)
        val maxSelectableSeats = confirmInfo?.seatInfo?.maxSeats
        // With maxSeats 6 and seatCount 4 the result is 4, and a null or zero maxSeats gives
        // seatCount.
        return if (maxSelectableSeats != null && maxSelectableSeats >= 1) {
            min(maxSelectableSeats, seatCount)
        } else seatCount
    }

    /**座位总数量*/
    @JvmStatic fun getSeatCount(confirmInfo: ConfirmInfo?) : Int {
        return confirmInfo?.seatInfo?.seatCount?.takeIf { it >= 1 }
            ?: 4
    }
}
