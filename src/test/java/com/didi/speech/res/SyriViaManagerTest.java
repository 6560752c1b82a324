/*
 * Runs the speech resource download end to end against a local MockWebServer. A remote toggle
 * lists two resources, init downloads them, each outcome is announced through ServiceListeners,
 * and the loaded paths are then checked on disk. Replies are served in enqueue order, so the wake
 * resource receives model and the tts resource receives other.
 */
package com.didi.speech.res;

import static org.junit.Assert.*;

import com.didi.sdk.business.api.ServiceListeners;
import com.didichuxing.apollo.sdk.Apollo;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

@RunWith(RobolectricTestRunner.class)
public class SyriViaManagerTest {

    @Test
    public void downloadsListedResourcesAndServesTheirFiles() throws Exception {
        MockWebServer server = new MockWebServer();
        server.enqueue(new MockResponse().setBody("model"));
        server.enqueue(new MockResponse().setBody("other"));
        server.start();
        // The list is lenient JSON with unquoted keys and single quotes. Only the tts entry
        // carries an md5, and 00 cannot equal a 32-digit hex digest, so that download is expected
        // to fail.
        String list = "[{resType:'wake',url:'" + server.url("/wake") + "'},"
                + "{resType:'tts',url:'" + server.url("/tts") + "',md5:'00'}]";
        Apollo.setToggle("Android_detect_res_download", true, new JSONObject().put("resList", list));
        LinkedBlockingQueue<Object> done = new LinkedBlockingQueue<>();
        // Results arrive off the test thread, so they pass through a blocking queue. poll returns
        // null after ten seconds, and the assertion then fails.
        ServiceListeners.getInstance().registerListener((id, params) -> {
            if (id.equals("tech_speech_res_download")) done.add(params.get("res_type") + " " + params.get("success"));
        });
        SyriViaManager.Companion.getInstance().init(RuntimeEnvironment.getApplication());
        assertEquals("wake true", done.poll(10, TimeUnit.SECONDS));
        assertEquals("tts false", done.poll(10, TimeUnit.SECONDS));
        server.shutdown();
        // The wake file holds the first body the server sent.
        File wake = new File(SyriViaManager.Companion.getInstance().loadAssistantRes("wake", true).getPath());
        assertEquals("model", new String(java.nio.file.Files.readAllBytes(wake.toPath())));
        // The failed tts download leaves no file at the returned path.
        assertFalse(new File(SyriViaManager.Companion.getInstance().loadTtsRes("tts", false).getPath()).exists());

        // Turns the toggle off so that later tests do not start downloads.
        Apollo.setToggle("Android_detect_res_download", false, null);
    }
}
