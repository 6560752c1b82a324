/*
 * Tests the HTTP DNS lookup against MockWebServer: the request the manager sends, how reply
 * records are filtered, how they are stored through the Room DAO, and the empty results on
 * failure. The class-wide server and driver id are set before the app starts, so the config built
 * at startup uses them. The second test then reinitialises the manager with a config of its own.
 */
package com.didiglobal.lolly

import org.robolectric.RuntimeEnvironment
import com.didi.sdk.business.api.BusinessApi
import com.didi.sdk.business.api.ReqEnv
import com.didiglobal.lolly.data.DnsRecord
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.concurrent.Callable
import java.util.concurrent.Executors
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class HttpDnsManagerTest {
    companion object {
        /**
         * One server is shared by every test in the class and is shut down after all of them.
         */
        private val server = MockWebServer()

        /** Set before Robolectric creates the app, whose start makes the HttpDnsConfig. */
        @BeforeClass @JvmStatic
        fun pointTheAppAtTheServer() {
            ReqEnv.getInstance().dnsUrl = server.url("/dns").toString()
            BusinessApi.setDriverInfo(BusinessApi.DriverInfo(42))
        }

        @AfterClass @JvmStatic
        fun reset() {
            ReqEnv.getInstance().dnsUrl = ""
            BusinessApi.setDriverInfo(BusinessApi.DriverInfo(0))
            server.shutdown()
        }
    }

    private fun refresh(vararg hosts: String): List<DnsRecord> {
        // The callback may run on another thread, so the reply goes through a blocking queue. If
        // no reply comes within five seconds, poll gives null and !! throws.
        val replies = LinkedBlockingQueue<List<DnsRecord>>()
        HttpDnsManager.refresh(hosts.toSet()) { replies.put(it) }
        return replies.poll(5, TimeUnit.SECONDS)!!
    }

    /** Room refuses the main thread. */
    private fun <T> offMain(block: () -> T): T = Executors.newSingleThreadExecutor().submit(Callable(block)).get()

    @Test
    fun appStartLooksUpAtItsDnsSettingAndStoresRecords() {
        server.enqueue(MockResponse().setBody("{\"code\":0,\"records\":[{\"host\":\"a.com\",\"ttl\":60," +
            "\"ipRecords\":[{\"ip\":\"1.2.3.4\"}]},{\"host\":\"b.com\",\"ttl\":0},{\"host\":\"c.com\",\"ttl\":9}]}"))
        val records = refresh("a.com", "b.com")
        val request = server.takeRequest()
        // The query carries uid 42, taken from the driver info set before the app started.
        assertEquals("/dns?v=1.0.0&ipv6=1&uid=42", request.path)
        // Hosts are sent space-separated in a form body, with the space encoded as %20.
        assertEquals("hosts=a.com%20b.com", request.body.readUtf8())
        // b.com has ttl 0 and is dropped; c.com was not requested but is kept.
        assertEquals(listOf("a.com", "c.com"), records.map { it.host })
        // A record with no ipRecords in the reply gets an empty list instead of null.
        assertEquals(emptyList<Any>(), records[1].ipRecords)
        val dao = HttpDnsManager.dao
        val stored = offMain { dao.findByHost("a.com") }!!
        assertEquals("1.2.3.4", stored.ipRecords[0].ip)
        // Only the kept records are stored.
        assertEquals(listOf("a.com", "c.com"), offMain { dao.getAllRecords() }!!.map { it.host })
        offMain { dao.deleteRecord(stored) }
        assertNull(offMain { dao.findByHost("a.com") })
    }

    @Test
    fun failedOrErrorRepliesGiveEmptyList() {
        MockWebServer().use { server ->
            server.enqueue(MockResponse().setResponseCode(503))
            server.enqueue(MockResponse().setBody("{\"code\":1,\"records\":[{\"host\":\"a.com\",\"ttl\":60}]}"))
            // Reinitialising with this server and uid u7 replaces the startup config, so both
            // queued replies are served from here.
            HttpDnsManager.init(RuntimeEnvironment.getApplication(),
                HttpDnsConfig(server.url("/dns").toString(), "u7", OkHttpClient()))
            // A 503 reply gives an empty list.
            assertTrue(refresh("a.com").isEmpty())
            assertTrue(server.takeRequest().path!!.endsWith("&uid=u7"))
            // A reply with a non-zero code gives an empty list even though it lists a record.
            assertTrue(refresh("a.com").isEmpty())
            // With no hosts, no request is sent, so the server sees exactly two requests.
            assertTrue(refresh().isEmpty())
            assertEquals(2, server.requestCount)
        }
    }
}
