/*
 * Checks that LogFacade sends each level to the Android log under the right tag and flushes it to
 * a log file in app storage. All writes happen before flush so that the file can be read
 * afterwards; ShadowLog captures what reached android.util.Log.
 */
package com.didi.sdk.foundation.logger;

import static org.junit.Assert.*;

import android.util.Log;

import com.didi.sdk.business.api.LogConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class LogFacadeTest {

    @Test
    public void facadeWritesThroughSlaveAndFlushesToFile() throws Exception {
        LogFacade facade = LogFacade.getInstance();
        facade.logWarnTagged("Order", "late");
        // No tag is given, so this warning and the following alert land under the default tag, in
        // that order.
        facade.logWarnDefaultThrowable("w", null);
        facade.logAlertDefault("a");
        facade.i("Tag", "i");
        // A config with a null argument is expected to throw, and the writes made before it must
        // still be flushed.
        assertThrows(NullPointerException.class, () -> facade.initWithConfig(new LogConfig(null)));
        facade.flush();
        assertEquals(Log.WARN, ShadowLog.getLogsForTag("Order").get(0).type);
        assertEquals(Log.WARN, ShadowLog.getLogsForTag("default").get(0).type);
        assertEquals(Log.ERROR, ShadowLog.getLogsForTag("default").get(1).type);
        assertEquals(Log.INFO, ShadowLog.getLogsForTag("Tag").get(0).type);
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), "logs/default_main.log");
        // Each line in the file is the level letter, a slash, the tag, a colon and space, the
        // message and a newline.
        assertTrue(new String(Files.readAllBytes(file.toPath()), "UTF-8").contains("W/Order: late\n"));
    }
}
