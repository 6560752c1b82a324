/*
 * Checks how JalnoVel turns a finished collection into a business result, analytics events and
 * stored-state changes, and how sendData behaves with and without a session. setUp installs
 * recorders for the result callback and the Omega event listener. clear removes them and the
 * param, because all of these are static and would otherwise leak into the next test. Results
 * reach the callback on the main looper, so tests idle it before reading.
 */
package jalnovel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.didi.safety.onesdk.BIZ_TYPE;
import com.didi.safety.onesdk.CollectResult;
import com.didi.safety.onesdk.OneSdkParam;
import com.didichuxing.omega.sdk.Omega;
import com.didichuxing.omega.sdk.common.record.Event;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import outcome.ResultCode;
import upload.UploadCallback;

@RunWith(RobolectricTestRunner.class)
public class JalnoVelTest {

    private final List<CollectResult> results = new ArrayList<>();
    private final List<Event> events = new ArrayList<>();

    @Before
    public void setUp() {
        JalnoVel.init(RuntimeEnvironment.getApplication());
        JalnoVel.setResultCallback(results::add);
        Omega.setListener(events::add);
    }

    @After
    public void clear() {
        JalnoVel.setParam(null);
        JalnoVel.setResultCallback(null);
        Omega.setListener(null);
    }

    /**
     * Builds a param with the fixed oneId "one1" and registers it with JalnoVel, so reportFinished
     * has a biz type and an id to report against.
     */
    private static OneSdkParam param(BIZ_TYPE type) {
        OneSdkParam param = new OneSdkParam();
        param.bizType = type;
        param.oneId = "one1";
        JalnoVel.setParam(param);
        return param;
    }

    @Test
    public void faceChangeCodeReachesTheBusinessAsDowngrade() throws Exception {
        param(BIZ_TYPE.TYPE_GLOBAL_BIOMETRIC);
        JalnoVel.getStorage().putInt("biometric_info", 1).apply();
        // On a biometric flow, the raw code 100009 is reported to the business as
        // BIOMETRIC_DOWNGRADE. The stored biometric_info flag is removed, so it reads back as the
        // default -1.
        JalnoVel.reportFinished(new ResultCode(100009, "face changed"), new JSONObject().put("subCode", 7));
        shadowOf(Looper.getMainLooper()).idle();

        CollectResult result = results.get(0);
        assertEquals(ResultCode.BIOMETRIC_DOWNGRADE.code, result.code);
        assertEquals("one1", result.oneId);
        assertEquals(-1, JalnoVel.getStorage().getInt("biometric_info", -1));
        // The last event is the exception event. It keeps the raw code and subCode 7 rather than
        // the mapped code, and reports isDowngrade 0.
        Event ex = events.get(events.size() - 1);
        assertEquals("pub_sstg_jalnovel_ex", ex.getEventId());
        assertEquals(100009, ex.getAllAttrs().get("code"));
        assertEquals(7, ex.getAllAttrs().get("subCode"));
        assertEquals(0, ex.getAllAttrs().get("isDowngrade"));
    }

    @Test
    public void successToastsResetsTheCounterAndTracksEachCard() throws Exception {
        OneSdkParam param = param(BIZ_TYPE.TYPE_OCR);
        param.cardArray = List.of("idcard", "license");
        JalnoVel.getStorage().putInt("enCalculationCount1", 5).apply();
        JalnoVel.reportFinished(ResultCode.SUCCESS, null);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("Upload succeeded", ShadowToast.getTextOfLatestToast());
        assertEquals(ResultCode.SUCCESS.code, results.get(0).code);
        // One event is tracked per card in cardArray order, so the last two events are idcard and
        // then license.
        assertEquals("license", events.get(events.size() - 1).getAllAttrs().get("ocr_type"));
        assertEquals("idcard", events.get(events.size() - 2).getAllAttrs().get("ocr_type"));
        // The counter is reset to 0 off the test thread, so poll up to 100 times at 20 ms each,
        // two seconds in all.
        for (int i = 0; i < 100 && JalnoVel.getStorage().getInt("enCalculationCount1", -1) != 0; i++) {
            Thread.sleep(20);
        }
        assertEquals(0, JalnoVel.getStorage().getInt("enCalculationCount1", -1));
    }

    @Test
    public void sendDataWithoutSessionSaysSoAndWithOneUploads() throws Exception {
        List<Object> got = new ArrayList<>();
        UploadCallback callback = new UploadCallback() {
            @Override public void onSuccess(JSONObject reply) { got.add(reply.optInt("errno")); }
            @Override public void onError(ResultCode code) { got.add(code); }
        };
        // With no session begun, sendData reports SESSION_MISSING synchronously, which is why it
        // is read at once without waiting.
        JalnoVel.sendData(new byte[] {1, 2}, 0, "", callback);
        assertSame(ResultCode.SESSION_MISSING, got.get(0));

        MockWebServer server = new MockWebServer();
        server.enqueue(new MockResponse().setBody("{\"errno\":0}"));
        server.start();
        JalnoVel.setCustomBaseUrl(server.url("/sec").toString());
        auth.TokenStore.setToken("tk");
        // Begins a session named upload. With the token set and the base URL pointing at the
        // server, the bytes are posted to /sec/upload.
        CollectSession.begin(new CollectSession("upload"), "capture");
        JalnoVel.sendData(new byte[] {1, 2}, 0, "", callback);
        assertEquals("/sec/upload", server.takeRequest().getPath());
        // The reply arrives asynchronously. Its errno 0 is passed to onSuccess, which adds it as
        // the second entry.
        for (int i = 0; i < 100 && got.size() < 2; i++) {
            Thread.sleep(20);
        }
        assertEquals(0, got.get(1));
        server.shutdown();
        // Clear the custom base URL so later tests use the default one.
        JalnoVel.setCustomBaseUrl(null);
    }
}
