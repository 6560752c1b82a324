package com.didi.thirdpartylogin.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.didi.thirdpartylogin.base.model.ThirdPartyLoginResp;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class ThirdPartyLoginManagerTest {

    static class FakeLogin extends AbsThirdPartyLoginBase {
        final String type;
        boolean available = true;

        FakeLogin(String type) {
            super("key");
            this.type = type;
        }

        @Override public String getLoginType() { return type; }
        @Override public String getDisplayName() { return type; }
        @Override public void login(Activity activity, ThirdPartyLoginListener l) { listener = l; }
        @Override public void onActivityResult(int requestCode, int responseCode, Intent data) { }
        @Override public boolean isAvailable() { return available; }
    }

    static class Results implements ThirdPartyLoginListener {
        final List<String> got = new ArrayList<>();
        @Override public void onSuccess(String type, String data) { got.add(type + ":" + data); }
        @Override public void onResponse(ThirdPartyLoginResp response) { }
        @Override public void onFailure(Exception e) { got.add("fail"); }
    }

    @After
    public void clear() {
        ThirdPartyLoginManager.loginList = null;
        ThirdPartyLoginManager.trackListener = null;
    }

    @Test
    public void pay14_registryFindsLoginAndDeliversOneResult() {
        FakeLogin off = new FakeLogin("wechat");
        off.available = false;
        FakeLogin on = new FakeLogin("wechat");
        assertFalse(ThirdPartyLoginManager.isAnyLoginAvailable());
        ThirdPartyLoginManager.addLogin(off);
        ThirdPartyLoginManager.addLogin(null);
        assertFalse(ThirdPartyLoginManager.isAnyLoginAvailable());
        ThirdPartyLoginManager.addLogin(on);
        assertTrue(ThirdPartyLoginManager.isAnyLoginAvailable());
        assertSame(on, ThirdPartyLoginManager.findLogin("wechat"));
        assertNull(ThirdPartyLoginManager.findLogin("google"));

        Results results = new Results();
        on.login(null, results);
        on.notifySuccess("wechat", "code1");
        on.notifyFailure(new Exception("late"));
        assertEquals(List.of("wechat:code1"), results.got);

        ThirdPartyLoginManager.removeUnavailableLogins();
        assertEquals(List.of(on), ThirdPartyLoginManager.getLoginList());
        ThirdPartyLoginManager.removeLogin(on);
        assertFalse(ThirdPartyLoginManager.isAnyLoginAvailable());
    }

    @Test
    public void trackSendsDetailThenEventToTheListenerOfTheCall() throws Exception {
        List<String> seen = new ArrayList<>();
        CountDownLatch done = new CountDownLatch(1);
        ThirdPartyLoginManager.setTrackListener(new ThirdPartyLoginTrackListener() {
            @Override public void onTrackError(String errno, AbsThirdPartyLoginBase login) { }
            @Override public void onTrackEvent(AbsThirdPartyLoginBase login, String eventName, Map<String, Object> params) {
                seen.add("event " + eventName + params);
                done.countDown();
            }
            @Override public void onTrackEventDetail(AbsThirdPartyLoginBase login, String eventName, String value, Map<String, Object> params) {
                seen.add("detail " + value);
                ThirdPartyLoginManager.setTrackListener(null);
            }
        });
        new ThirdTrackUtil("tone_p_x_login_ck", "v").addParam("k", 1).addParam("", 2).addParam("n", null)
                .track(new FakeLogin("google"));
        assertTrue(done.await(5, TimeUnit.SECONDS));
        assertEquals(List.of("detail v", "event tone_p_x_login_ck{k=1}"), seen);
    }
}
