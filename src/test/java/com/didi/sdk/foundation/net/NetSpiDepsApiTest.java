/*
 * Checks that NetSpiDepsApi reads its dependencies from the app: the debuggable flag, domains from
 * the base URL, tip toasts, the version, the context and config. Calling init with null afterwards
 * is expected to clear them, so debuggable turns false, domains become null and tips are dropped.
 */
package com.didi.sdk.foundation.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.widget.TextView;

import com.didi.sdk.business.api.ReqEnv;
import com.peltelin.driver.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class NetSpiDepsApiTest {
    @Test
    public void depsComeFromTheAppsInitCallBack() {
        Context app = RuntimeEnvironment.getApplication();
        // Flipping FLAG_DEBUGGABLE on the live ApplicationInfo shows that the value is read on
        // each call.
        app.getApplicationInfo().flags &= ~ApplicationInfo.FLAG_DEBUGGABLE;
        assertFalse(NetSpiDepsApi.isDebuggable());
        app.getApplicationInfo().flags |= ApplicationInfo.FLAG_DEBUGGABLE;
        assertTrue(NetSpiDepsApi.isDebuggable());
        ReqEnv.getInstance().setBaseUrl("http://a.example/d/");
        // The host of the base URL becomes the first domain.
        assertEquals("a.example", NetSpiDepsApi.getDomains().get(0));
        NetSpiDepsApi.showTips("shown");
        // The tip uses a custom toast view, read through its tv_msg text view.
        assertEquals("shown", ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.tv_msg)).getText().toString());
        assertEquals("1.0", NetSpiDepsApi.getVersion());
        assertSame(app, NetSpiDepsApi.getAppContext());
        // Repeated lookups of one name return the same instance.
        assertSame(NetSpiDepsApi.getConfig("net"), NetSpiDepsApi.getConfig("net"));
        NetSpiDepsApi.logError("e", new RuntimeException());
        NetRequestManager.getInstance().init(null);
        assertFalse(NetSpiDepsApi.isDebuggable());
        assertNull(NetSpiDepsApi.getDomains());
        NetSpiDepsApi.showTips("dropped");
        // Only the first tip was shown.
        assertEquals(1, ShadowToast.shownToastCount());
    }
}
