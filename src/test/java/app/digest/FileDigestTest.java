/*
 * Checks that computeMd5 gives the lowercase 32-character hex digest of a file's bytes, and null
 * for a directory.
 */
package app.digest;

import static org.junit.Assert.*;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import java.io.File;
import java.nio.file.Files;

public class FileDigestTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void md5OfFileAndNullForFolder() throws Exception {
        File file = folder.newFile("a.txt");
        Files.write(file.toPath(), "abc".getBytes("UTF-8"));
        assertEquals("900150983cd24fb0d6963f7d28e17f72", FileDigest.computeMd5(file));
        assertNull(FileDigest.computeMd5(folder.getRoot()));
    }

    @Test
    public void md5KeepsLeadingZero() throws Exception {
        File file = folder.newFile("b.txt");
        Files.write(file.toPath(), "a".getBytes("UTF-8"));
        // This digest begins with a 0, so hex output that dropped leading zeros would be 31
        // characters and fail.
        assertEquals("0cc175b9c0f1b6a831c399e269772661", FileDigest.computeMd5(file));
    }
}
