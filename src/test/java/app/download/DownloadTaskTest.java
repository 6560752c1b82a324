/*
 * Runs DownloadTask blocks against a MockWebServer and records what reaches the listener in one
 * list: chunk lengths as Integers and errors as DownloadError values. A ranged block must request
 * its byte range and write the body at its offset. A refused range or a target that can't be
 * written must end in NET_ERROR.
 */
package app.download;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.xiaoju.speech.download.DownloadError;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DownloadTaskTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * runBlock polls for completion, so the task can report from another thread, and this list
     * tolerates that.
     */
    private final List<Object> heard = new CopyOnWriteArrayList<>();
    private final DownloadListener listener = new DownloadListener() {
        @Override
        public void onChunkWritten(int len) {
            heard.add(len);
        }

        @Override
        public void onError(Exception e, DownloadError error) {
            heard.add(error);
        }
    };

    private DownloadTask runBlock(MockWebServer server, File file, int blockIndex) throws Exception {
        DownloadTask task = new DownloadTask(listener, RuntimeEnvironment.getApplication(),
                server.url("/f").toString(), file, 0, 4, blockIndex);
        task.run();
        // Polls every 20 ms for at most 200 rounds, about four seconds; the assertion below fails
        // the test if the task never finishes.
        for (int i = 0; i < 200 && !task.isFinished(); i++) {
            Thread.sleep(20);
        }
        assertTrue(task.isFinished());
        return task;
    }

    @Test
    public void rangeBlockWrittenAtItsOffset() throws Exception {
        File file = folder.newFile();
        try (MockWebServer server = new MockWebServer()) {
            server.enqueue(new MockResponse().setResponseCode(206).setBody("EFGH"));
            DownloadTask task = runBlock(server, file, 1);
            // Block 1 with the 0 and 4 arguments asks for bytes 4 to 7, an inclusive range of four
            // bytes.
            assertEquals("bytes=4-7", server.takeRequest().getHeader("RANGE"));
            assertEquals(4L, task.getDownloadedBytes());
        }
        // The file grows to 8 bytes with the first four still zero, so the body landed at offset
        // 4.
        assertArrayEquals(new byte[]{0, 0, 0, 0, 'E', 'F', 'G', 'H'}, Files.readAllBytes(file.toPath()));
        assertEquals(4, heard.get(0));
    }

    @Test
    public void failuresReachTheListener() throws Exception {
        try (MockWebServer server = new MockWebServer()) {
            server.enqueue(new MockResponse().setResponseCode(416));
            server.enqueue(new MockResponse().setBody("ABCD"));
            runBlock(server, folder.newFile(), 0);
            // the target is a folder: the block cannot be written
            runBlock(server, folder.newFolder(), 0);
        }
        // There are only two entries and no chunk lengths: the 416 reply and the folder target
        // each give NET_ERROR.
        assertEquals(2, heard.size());
        assertEquals(DownloadError.NET_ERROR, heard.get(0));
        assertEquals(DownloadError.NET_ERROR, heard.get(1));
    }
}
