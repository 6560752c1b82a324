/*
 * Checks the event that DownloadTracker.trackEnvironmentResult sends for a download step. The
 * indicator name becomes the event id. The track's module, source and version, plus the success
 * flag and error code, become params. buildPkgParams reuses the same o_xenv value and adds
 * o_pkgtype only when the package type is not empty.
 */
package app.track

import com.didi.crossplatform.track.model.EngineItem
import com.didi.sdk.business.api.TrackedEvents
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DownloadTrackerTest {

  @Test
  fun downloadStepsTrackedWithEnvironment() {
    val events = TrackedEvents()
    val track = DownloadTracker.createTrack("map", "", null)
    DownloadTracker.trackEnvironmentResult(track, EngineItem.CommonIndicator("pkg_download"), false, "timeout", 3)
    val params = events.params[0]
    assertEquals("[pkg_download]", events.ids.toString())
    assertEquals("Offline", params["source"])
    assertEquals("1.9.4", params["version"])
    assertEquals("map", params["module_name"])
    assertEquals(null, params["module_version"])
    // A false result is tracked as the integer 0.
    assertEquals(0, params["success"])
    assertEquals(3, params["error_code"])
    assertEquals(params["o_xenv"], DownloadTracker.buildPkgParams("zip")["o_xenv"])
    assertEquals("zip", DownloadTracker.buildPkgParams("zip")["o_pkgtype"])
    assertFalse(DownloadTracker.buildPkgParams("").containsKey("o_pkgtype"))
  }
}
