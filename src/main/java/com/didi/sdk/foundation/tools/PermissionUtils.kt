package com.didi.sdk.foundation.tools

import android.Manifest
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import com.peltelin.driver.app.HHDriverApplication

/** Permission checks of the app. */
object PermissionUtils {

    /** True when the app may place phone calls. */
    @JvmStatic
    fun hasCallPermission(): Boolean = ContextCompat.checkSelfPermission(
        HHDriverApplication.getInstance(), Manifest.permission.CALL_PHONE
    ) == PackageManager.PERMISSION_GRANTED
}
