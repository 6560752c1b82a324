package com.didi.sdk.foundation.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NetSpiDepsApiTest {
    @Test
    public void net3_depsComeFromTheInitCallBack() {
        NetRequestManager.getInstance().init(null);
        assertFalse(NetSpiDepsApi.isDebuggable());
        assertNull(NetSpiDepsApi.getDomains());
        NetSpiDepsApi.showTips("dropped");
        List<String> tips = new ArrayList<>();
        Context app = RuntimeEnvironment.getApplication();
        NetRequestManager.getInstance().init(new NetRequestManager.InitCallBack() {
            public boolean isDebuggable() { return true; }
            public List<String> getDomains() { return Collections.singletonList("a.example"); }
            public void showTips(String tipsMsg) { tips.add(tipsMsg); }
            public String getVersion() { return "7.1"; }
            public Context getAppContext() { return app; }
        });
        assertTrue(NetSpiDepsApi.isDebuggable());
        assertEquals("a.example", NetSpiDepsApi.getDomains().get(0));
        NetSpiDepsApi.showTips("shown");
        assertEquals(Collections.singletonList("shown"), tips);
        assertEquals("7.1", NetSpiDepsApi.getVersion());
        assertSame(app, NetSpiDepsApi.getAppContext());
        assertSame(NetSpiDepsApi.getConfig("net"), NetSpiDepsApi.getConfig("net"));
        NetSpiDepsApi.logError("e", new RuntimeException());
        NetRequestManager.getInstance().init(null);
    }
}
