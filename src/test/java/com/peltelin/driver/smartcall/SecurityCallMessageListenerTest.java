/*
 * Feeds call pushes through the push manager into the listener and checks two side effects: the
 * dial intent started on the Robolectric application and the form upload sent to a local
 * MockWebServer. setUp points ReqEnv's base URL at the server and clears CallSimulator's calling
 * flag, so each test starts idle and its uploads land on the mock. The two tests differ only in
 * whether CALL_PHONE is granted.
 */
package com.peltelin.driver.smartcall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;

import com.didi.sdk.business.api.ReqEnv;
import com.didi.sdk.foundation.protobuf.MsgType;
import com.didi.sdk.foundation.protobuf.UnifyReq;
import com.didi.sdk.tpush.contrl.TPushManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.TimeUnit;

import call.CallSimulator;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

@RunWith(RobolectricTestRunner.class)
public class SecurityCallMessageListenerTest {
    private final MockWebServer server = new MockWebServer();
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        server.start();
        // Queues ten identical errno 0 replies, so up to ten uploads in one test each get a
        // scripted answer.
        for (int i = 0; i < 10; i++) {
            server.enqueue(new MockResponse().setBody("{\"errno\":0}"));
        }
        ReqEnv.getInstance().setBaseUrl(server.url("/").toString());
        // The calling flag lives on a singleton, so a call left over from an earlier test would
        // otherwise make the repeat-call check drop the first push.
        CallSimulator.getInstance().setCalling(false);
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    /**
     * Wraps the JSON body in a UnifyReq with id 990005 and hands its bytes to the push manager as
     * a kMsgTypeDmc message.
     */
    private static void push(String body) {
        TPushManager.getInstance().receive(MsgType.kMsgTypeDmc.getValue(),
                new UnifyReq.Builder().id(990005).msg_body(body).build().toByteArray());
    }

    /**
     * Splits the url-encoded body on & and sorts the pairs in a TreeSet, so the assertions ignore
     * field order. For example, status=1&oid=o9 becomes [oid=o9, status=1].
     */
    private static String form(RecordedRequest request) {
        return new java.util.TreeSet<>(java.util.Arrays.asList(request.getBody().readUtf8().split("&"))).toString();
    }

    /**
     * phone_num is the number the test expects in the tel: URI, and oid, phone_id and phone_type
     * are expected back in the status upload.
     */
    private static final String CALL = "{\"oid\":\"o9\",\"phone_id\":\"p1\",\"phone_type\":2,\"phone_num\":\"10086\"}";

    @Test
    public void callPushDialsAndUploadsCalling() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE);
        push(CALL);

        Intent call = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:10086", call.getDataString());
        assertTrue(CallSimulator.getInstance().isCalling());
        // takeRequest with a timeout returns null if nothing arrives within five seconds, and
        // getPath then fails the test.
        RecordedRequest upload = server.takeRequest(5, TimeUnit.SECONDS);
        assertEquals("/dUploadCallStatus", upload.getPath());
        // After dialing, the test expects status=1 next to the echoed push fields.
        assertEquals("[oid=o9, phone_id=p1, phone_type=2, status=1]", form(upload));

        // A repeat while calling places no second call.
        push(CALL);
        // The earlier getNextStartedActivity already drained the first dial intent, so a null here
        // means the repeat push started nothing new.
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void withoutCallPermissionOnlyNoPermissionIsUploaded() throws Exception {
        shadowOf(app).denyPermissions(Manifest.permission.CALL_PHONE);
        push(CALL);

        assertNull(shadowOf(app).getNextStartedActivity());
        RecordedRequest upload = server.takeRequest(5, TimeUnit.SECONDS);
        // With CALL_PHONE denied, no activity is started and the upload carries status=3 instead.
        assertEquals("[oid=o9, phone_id=p1, phone_type=2, status=3]", form(upload));
    }
}
