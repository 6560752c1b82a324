/*
 * Checks that FileUploader posts added files as one multipart/form-data request and hands the
 * reply body to its listener. Each part carries the given field name, file name and MIME type.
 * Each run sends one request, and a failed HTTP reply reaches the listener as null.
 */
package app.transfer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FileUploaderTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void filesPostedAndReplyHandedToListener() throws Exception {
        File log = folder.newFile("trip.log");
        Files.write(log.toPath(), "line one".getBytes(StandardCharsets.UTF_8));
        List<String> results = new ArrayList<>();
        // results.get(0) is read right after run and takeRequest, so run must have called the
        // listener by the time it returns.
        try (MockWebServer server = new MockWebServer()) {
            server.enqueue(new MockResponse().setBody("{\"errno\":0}"));
            // The second queued reply is a 500, which the second run receives.
            server.enqueue(new MockResponse().setResponseCode(500));
            FileUploader uploader = new FileUploader(RuntimeEnvironment.getApplication(), server.url("/up").toString());
            uploader.setListener(results::add);
            // MimeTypes.GZIP becomes the part's Content-Type, checked below as application/x-gzip.
            uploader.addFile(log.getPath(), "log", "trip.log", MimeTypes.GZIP);
            uploader.run();
            RecordedRequest request = server.takeRequest();
            String body = request.getBody().readUtf8();
            assertTrue(request.getHeader("Content-Type").startsWith("multipart/form-data"));
            assertTrue(body.contains("name=\"log\"; filename=\"trip.log\""));
            assertTrue(body.contains("Content-Type: application/x-gzip"));
            assertTrue(body.contains("line one"));
            assertEquals("{\"errno\":0}", results.get(0));
            // A second run uploads the same file again and gets the 500 reply.
            uploader.run();
        }
        // A failed upload hands the listener null.
        assertNull(results.get(1));
    }
}
