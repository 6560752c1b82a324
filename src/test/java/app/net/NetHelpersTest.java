/*
 * Covers the trace id generator and the OkHttp compatibility layer that builds interceptor chains.
 * The first test pins the generator's shared sequence counter so the id's last eight hex digits
 * are known. The second checks version comparison, then runs a one-interceptor chain end to end
 * without touching the network.
 */
package app.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NetHelpersTest {
    @Test
    public void traceIdHoldsAddressTimeAndSequence() throws Exception {
        // The sequence is static and shared, so setting it first makes the next id end in
        // 01020304.
        TraceIdGenerator.sequence.set(0x01020304);
        String id = TraceIdGenerator.generateTraceId(InetAddress.getByName("10.1.2.3"));
        assertEquals(32, id.length());
        assertTrue(id.startsWith("0a010203"));
        long seconds = Long.parseLong(id.substring(8, 16), 16);
        assertTrue(Math.abs(System.currentTimeMillis() / 1000 - seconds) < 5);
        assertTrue(id.endsWith("01020304"));
        // A null address still yields an id, and its last eight digits differ from those of the
        // first id.
        assertNotEquals(id.substring(24), TraceIdGenerator.generateTraceId(null).substring(24));
    }

    @Test
    public void chainBuiltForThisOkHttpRunsItsInterceptors() throws Throwable {
        assertEquals("3.14.9", OkHttpCompat.loadOkHttpVersion());
        assertFalse(OkHttpCompat.isLegacyChain());
        assertTrue(OkHttpCompat.compareVersion("3.12.13", "3.14.0") < 0);
        // Versions compare part by part as numbers, so 3.9 ranks below 3.14, and 3.14.0 ranks
        // above 3.14 because it has an extra part.
        assertTrue(OkHttpCompat.compareVersion("3.14.0", "3.14") > 0);
        assertTrue(OkHttpCompat.compareVersion("3.9", "3.14") < 0);
        OkHttpClient client = new OkHttpClient();
        Request request = new Request.Builder().url("http://localhost/x").build();
        List<String> seen = new ArrayList<>();
        Interceptor answer = chain -> {
            seen.add(chain.request().url().encodedPath());
            return new Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(204).message("ok")
                    .body(ResponseBody.create(null, "")).build();
        };
        // The single interceptor answers by itself and never calls proceed, so no request leaves
        // the process.
        Interceptor.Chain chain = OkHttpCompat.createChain(client.newCall(request),
                Collections.singletonList(answer), request, client);
        assertEquals(204, chain.proceed(request).code());
        assertEquals(Collections.singletonList("/x"), seen);
    }
}
