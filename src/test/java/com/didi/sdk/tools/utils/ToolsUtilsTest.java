/*
 * Covers small time, file and string helpers against fixed inputs. The file checks write into a
 * JUnit TemporaryFolder, which is created fresh for each test and removed afterwards.
 */
package com.didi.sdk.tools.utils;

import static org.junit.Assert.*;

import android.net.Uri;

import com.didi.sdk.tools.utils.ktx.StringExtensionsKt;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class ToolsUtilsTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void timeFormatting() {
        // 3,725,000 ms is 1 h 2 min 5 s. The hour is dropped and minutes and seconds are
        // zero-padded, which gives 02:05.
        assertEquals("02:05", TimeUtils.formatMinuteSecond(3_725_000L));
        // 57,600,000 ms is 16 hours after the epoch, so these two assertions hold only where the
        // local day ends at that point, as in a zone eight hours ahead of UTC.
        assertTrue(TimeUtils.isSameDay(0L, 57_599_999L));
        assertFalse(TimeUtils.isSameDay(0L, 57_600_000L));
        // A null pattern yields an empty string instead of throwing.
        assertEquals("", TimeUtils.formatTime(0L, null));
        assertEquals(10, TimeUtils.formatNow(TimeUtils.YMD).length());
    }

    @Test
    public void filesAndStreams() {
        File file = new File(folder.getRoot(), "a.txt");
        assertTrue(IOUtil.FileUtil.saveBytes(" hi \n".getBytes(), file.getPath()));
        // Reading trims the surrounding spaces and the newline written above; a missing file reads
        // as null.
        assertEquals("hi", IOUtil.readFile(file.getPath()));
        assertNull(IOUtil.readFile(folder.getRoot() + "/none"));
        assertEquals(file.getPath(), IOUtil.getFilePath(RuntimeEnvironment.getApplication(), Uri.fromFile(file)));
        // The predicate accepts every modification time, so every file in the folder is deleted.
        IOUtil.FileUtil.deleteFilesIf(folder.getRoot(), modified -> true);
        assertFalse(file.exists());
    }

    @Test
    public void stringParsingAndFormatting() {
        assertEquals(Integer.valueOf(12), StringExtensionsKt.parseIntOrNull("12"));
        // 3,000,000,000 exceeds Integer.MAX_VALUE (2,147,483,647), so parsing gives null instead
        // of overflowing.
        assertNull(StringExtensionsKt.parseIntOrNull("3000000000"));
        assertEquals("a-1", StringExtensionsKt.formatOrNull("%s-%d", "a", 1));
    }
}
