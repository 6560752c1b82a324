/*
 * Tests the static registry of third-party logins and the tracking path. FakeLogin is an inner
 * class, so its callbacks can write to the test's seen list. Each FakeLogin is its own listener,
 * and its login only stores that listener in the inherited field that notifySuccess and
 * notifyFailure report to. The manager keeps its login list and track listener in static fields,
 * so both are reset after every test.
 */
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

    private final List<String> seen = new ArrayList<>();

    class FakeLogin extends AbsThirdPartyLoginBase implements ThirdPartyLoginListener {
        boolean available = true;
        FakeLogin() { super("key"); }
        @Override public String getLoginType() { return "wechat"; }
        @Override public String getDisplayName() { return "WeChat"; }
        @Override public void login(Activity activity, ThirdPartyLoginListener l) { listener = l; }
        @Override public void onActivityResult(int requestCode, int resultCode, Intent data) { }
        @Override public boolean isAvailable() { return available; }
        @Override public void onSuccess(String type, String data) { seen.add(type + ":" + data); }
        @Override public void onResponse(ThirdPartyLoginResp response) { }
        @Override public void onFailure(Exception e) { seen.add("fail"); }
    }

    @After
    public void clear() {
        ThirdPartyLoginManager.loginList = null;
        ThirdPartyLoginManager.trackListener = null;
    }

    @Test
    public void registryFindsLoginAndDeliversOneResult() {
        FakeLogin off = new FakeLogin();
        off.available = false;
        FakeLogin on = new FakeLogin();
        ThirdPartyLoginManager.addLogin(off);
        // A null login is accepted without an exception.
        ThirdPartyLoginManager.addLogin(null);
        // The only registered login is unavailable, so no login is available.
        assertFalse(ThirdPartyLoginManager.isAnyLoginAvailable());
        ThirdPartyLoginManager.addLogin(on);
        // Lookup matches on getLoginType, and an unknown type gives null.
        assertSame(on, ThirdPartyLoginManager.findLogin("wechat"));
        assertNull(ThirdPartyLoginManager.findLogin("google"));

        // A null activity works here because the fake login ignores it.
        on.login(null, on);
        on.notifySuccess("wechat", "code1");
        // The late failure that follows a success is not delivered, so each login call yields a
        // single result.
        on.notifyFailure(new Exception("late"));
        assertEquals(List.of("wechat:code1"), seen);
        ThirdPartyLoginManager.removeUnavailableLogins();
        // Only the available login remains; neither the unavailable one nor the null is left.
        assertEquals(List.of(on), ThirdPartyLoginManager.getLoginList());
    }

    @Test
    public void trackSendsDetailThenEventToTheListenerOfTheCall() throws Exception {
        CountDownLatch done = new CountDownLatch(1);
        ThirdPartyLoginManager.setTrackListener(new ThirdPartyLoginTrackListener() {
            @Override public void onTrackError(String errno, AbsThirdPartyLoginBase login) { }
            @Override public void onTrackEvent(AbsThirdPartyLoginBase login, String name, Map<String, Object> params) {
                seen.add("event " + name + params);
                done.countDown();
            }
            @Override public void onTrackEventDetail(AbsThirdPartyLoginBase login, String name, String value, Map<String, Object> params) {
                seen.add("detail " + value);
                // Clearing the manager's listener here still lets onTrackEvent arrive, so track
                // keeps the listener it found when it was called.
                ThirdPartyLoginManager.setTrackListener(null);
            }
        });
        // The empty key and the null value are dropped, which leaves only k=1.
        new ThirdTrackUtil("login_ck", "v").addParam("k", 1).addParam("", 2).addParam("n", null).track(new FakeLogin());
        // The event may be delivered on another thread, so the test waits on the latch for up to
        // five seconds.
        assertTrue(done.await(5, TimeUnit.SECONDS));
        // The detail with its value comes before the event.
        assertEquals(List.of("detail v", "event login_ck{k=1}"), seen);
    }
}
