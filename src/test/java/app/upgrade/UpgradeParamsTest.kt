/*
 * Checks three things in the upgrade SDK. ParameterHelper builds its request params from device
 * info, LocService and the registered config adapter. SimpleUpgradeConfigAdapter reads its values
 * from app services and resources. SdkPreferences keeps values in a preferences file named after
 * the app.
 */
package app.upgrade

import org.robolectric.RuntimeEnvironment
import com.didi.sdk.business.api.LocService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import upgrade.sdk.ParameterHelper
import upgrade.sdk.SdkPreferences
import w40.DeviceInfo

@RunWith(RobolectricTestRunner::class)
class UpgradeParamsTest {

  @Test
  fun upgradeParamsFromDeviceAndRegisteredAdapter() {
    val context = RuntimeEnvironment.getApplication()
    LocService.getInstance().setCityId("12")
    // init reads the current city, so it must run after setCityId.
    ParameterHelper.getInstance().init(context)
    val params = ParameterHelper.getInstance().getParams(true)
    assertEquals("android", params["os_type"])
    assertEquals("12", params["city_id"])
    assertEquals("en", params["lang"])
    assertEquals("0", params["biz_id"])
    // The flag passed to getParams shows up as immediately, with true giving 1.
    assertEquals("1", params["immediately"])
    assertEquals("1.0", params["version"])
    assertEquals("1", params["version_code"])
    assertTrue(params["oid"]!!.isNotEmpty())
    LocService.getInstance().setCityId("34")
    // A new city appears in the params only after init is called again.
    ParameterHelper.getInstance().init(context)
    assertEquals("34", ParameterHelper.getInstance().getParams(false)["city_id"])
  }

  @Test
  fun adapterReadsServicesAndResources() {
    val adapter = SimpleUpgradeConfigAdapter()
    assertEquals("Tap to install the update", adapter.notifyText)
    assertEquals(0.0, adapter.latitude, 0.0)
    assertEquals(RuntimeEnvironment.getApplication(), adapter.context)
    assertEquals("https://apm.example", adapter.apiHost)
  }

  @Test
  fun sdkPrefsKeptPerAppName() {
    val context = RuntimeEnvironment.getApplication()
    SdkPreferences.getInstance(context).putLong(SdkPreferences.KEY_LAST_VERSION, 5L)
    // The file name is the app name plus _preferences, opened in mode 0, which is
    // Context.MODE_PRIVATE.
    assertEquals(5L, context.getSharedPreferences(DeviceInfo.getAppName() + "_preferences", 0)
        .getLong(SdkPreferences.KEY_LAST_VERSION, 0L))
  }
}
