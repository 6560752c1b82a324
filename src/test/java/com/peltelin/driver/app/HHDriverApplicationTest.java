/*
 * Checks that the application Robolectric starts from the manifest is an HHDriverApplication and
 * is the same instance getInstance returns. Also checks that the manifest requests exactly the
 * listed permissions.
 */
package com.peltelin.driver.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.pm.PackageManager;

import java.util.List;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HHDriverApplicationTest {

    @Test
    public void appStarts() {
        HHDriverApplication app = (HHDriverApplication) RuntimeEnvironment.getApplication();
        assertSame(app, HHDriverApplication.getInstance());
    }

    @Test
    public void manifestDeclaresThePermissionsTheCodeUses() throws Exception {
        HHDriverApplication app = (HHDriverApplication) RuntimeEnvironment.getApplication();
        String[] permissions = app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions;
        // Each requested name has the android.permission. prefix cut off by its length. Comparing
        // lists makes both the set of names and their manifest order count.
        assertEquals(List.of("INTERNET", "ACCESS_NETWORK_STATE", "ACCESS_FINE_LOCATION", "ACCESS_COARSE_LOCATION",
                "ACCESS_BACKGROUND_LOCATION", "RECORD_AUDIO", "CALL_PHONE", "CAMERA", "POST_NOTIFICATIONS", "NFC"),
                java.util.Arrays.stream(permissions).map(p -> p.substring("android.permission.".length())).toList());
    }
}
