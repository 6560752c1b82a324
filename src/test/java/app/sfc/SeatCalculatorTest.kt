/*
 * Checks how SeatCalculator reads ConfirmInfo.seatInfo. getMaxSeats caps maxSeats at seatCount,
 * and getSeatCount returns seatCount, with fallbacks for missing or zero values.
 */
package app.sfc

import com.didi.sdk.business.core.sfc.api.model.ConfirmInfo
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SeatCalculatorTest {

  /**
   * Builds a ConfirmInfo with nullable seat values, so the tests can leave fields missing.
   */
  private fun info(max: Int?, count: Int?) = ConfirmInfo().apply {
    seatInfo = ConfirmInfo.SeatInfo().apply { maxSeats = max; seatCount = count }
  }

  @Test
  fun maxSeatsCappedBySeatCount() {
    assertEquals(4, SeatCalculator.getMaxSeats(info(6, 4)))
    assertEquals(2, SeatCalculator.getMaxSeats(info(2, 5)))
    assertEquals(5, SeatCalculator.getSeatCount(info(2, 5)))
  }

  @Test
  fun missingOrInvalidValuesFallBack() {
    // Null info, or a seat count of zero, falls back to 4.
    assertEquals(4, SeatCalculator.getSeatCount(null))
    assertEquals(4, SeatCalculator.getSeatCount(info(null, 0)))
    // A zero maxSeats is not used as a cap, so the seat count of 3 comes back.
    assertEquals(3, SeatCalculator.getMaxSeats(info(0, 3)))
  }
}
