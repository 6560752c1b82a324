/*
 * Tests the HTTP/1.1 request line builder and the response body wrapper. The first test writes a
 * hand-built request over a raw socket to a mock server and checks the line the server receives.
 * It then reads the status line and headers itself and hands the rest of the stream to
 * RealResponseBody, whose content type and length come only from those headers. The second test
 * covers the absolute form used through an HTTP proxy, and headers that are missing or malformed.
 */
package app.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import didihttp.Headers;
import didihttp.HttpUrl;
import didihttp.Request;

import java.net.Proxy;
import java.net.Socket;
import java.util.ArrayList;
import java.util.List;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okio.Buffer;
import okio.BufferedSource;
import okio.Okio;

import org.junit.Test;

public class RequestLineTest {
    @Test
    public void requestLineSentAndBodyReadByHeaders() throws Exception {
        try (MockWebServer server = new MockWebServer()) {
            server.enqueue(new MockResponse().setHeader("Content-Type", "text/plain").setBody("abc"));
            Request request = new Request("GET", HttpUrl.get(server.url("/a?x=1").toString()));
            Socket socket = new Socket(server.getHostName(), server.getPort());
            // Only the request line, a Host header and the blank line ending the headers are
            // written, which is enough for the server to record the request and answer.
            Okio.buffer(Okio.sink(socket)).writeUtf8(RequestLine.buildRequestLine(request, Proxy.Type.DIRECT)
                    + "\r\nHost: " + server.getHostName() + "\r\n\r\n").flush();
            assertEquals("GET /a?x=1 HTTP/1.1", server.takeRequest().getRequestLine());
            BufferedSource source = Okio.buffer(Okio.source(socket));
            // Skips the status line so the loop below starts at the first header.
            source.readUtf8LineStrict();
            List<String> headers = new ArrayList<>();
            // Each header line is split at its first colon into a name and a trimmed value; the
            // empty line ending the headers stops the loop and leaves the source positioned at the
            // body.
            for (String line; !(line = source.readUtf8LineStrict()).isEmpty(); ) {
                headers.add(line.substring(0, line.indexOf(':')));
                headers.add(line.substring(line.indexOf(':') + 1).trim());
            }
            RealResponseBody body = new RealResponseBody(Headers.of(headers.toArray(new String[0])), source);
            assertEquals("text/plain", body.contentType().toString());
            // The length 3 comes from the Content-Length header the server sends for the body
            // "abc".
            assertEquals(3, body.contentLength());
            assertEquals("abc", body.source().readUtf8(body.contentLength()));
            socket.close();
        }
    }

    @Test
    public void proxyFormsAndMissingHeaders() {
        Request plain = new Request("POST", HttpUrl.get("http://h.test/p?q"));
        // Plain HTTP through a proxy sends the full URL, query included.
        assertEquals("POST http://h.test/p?q HTTP/1.1", RequestLine.buildRequestLine(plain, Proxy.Type.HTTP));
        Request tls = new Request("GET", HttpUrl.get("https://h.test/p"));
        // For HTTPS the path-only form is kept even with an HTTP proxy type.
        assertEquals("GET /p HTTP/1.1", RequestLine.buildRequestLine(tls, Proxy.Type.HTTP));
        // A Content-Length that is not a number gives -1, and with no Content-Type header the type
        // is null.
        RealResponseBody body = new RealResponseBody(Headers.of("Content-Length", "many"), new Buffer());
        assertNull(body.contentType());
        assertEquals(-1, body.contentLength());
    }
}
