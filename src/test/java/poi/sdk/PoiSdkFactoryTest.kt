/*
 * Checks that PoiSdkFactory keeps one service: repeated getService calls return the same object,
 * and getServiceFor with true builds a new one. A null context throws a RuntimeException.
 */
package poi.sdk

import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PoiSdkFactoryTest {

  @Test
  fun serviceIsKeptUntilForcedNew() {
    val ctx = RuntimeEnvironment.getApplication()
    val first = PoiSdkFactory.getService(ctx)
    assertSame(first, PoiSdkFactory.getService(ctx))
    assertNotSame(first, PoiSdkFactory.getServiceFor(ctx, true))
  }

  @Test(expected = RuntimeException::class)
  fun nullContextThrows() {
    PoiSdkFactory.getService(null)
  }
}
