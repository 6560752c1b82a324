package com.didi.sdk.foundation.logger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.util.Log;

import com.didi.sdk.business.api.LogConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LogFacadeTest {

    private static ShadowLog.LogItem last(String tag) {
        List<ShadowLog.LogItem> items = ShadowLog.getLogsForTag(tag);
        return items.get(items.size() - 1);
    }

    @Test
    public void log4_facadeWritesThroughSlaveAndFlushesToFile() throws Exception {
        LogFacade facade = LogFacade.getInstance();
        facade.logWarnTagged("Order", "late");
        assertEquals(Log.WARN, last("Order").type);
        assertEquals("late", last("Order").msg);
        facade.logErrorDefault("boom");
        assertEquals(Log.ERROR, last("default").type);
        facade.flush();
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), "logs/default_main.log");
        String text = new String(Files.readAllBytes(file.toPath()), "UTF-8");
        assertTrue(text, text.contains("W/Order: late\n") && text.contains("E/default: boom\n"));
    }

    @Test
    public void log4_levelsOfSameNameVariantsAgree() {
        LogFacade facade = LogFacade.getInstance();
        facade.logWarnDefaultThrowable("w", new IllegalStateException("x"));
        assertEquals(Log.WARN, last("default").type);
        assertTrue(last("default").msg.contains("IllegalStateException"));
        facade.logAlertDefault("a");
        facade.logAlertTagged("default", "b");
        assertEquals(last("default").type, ShadowLog.getLogsForTag("default").get(ShadowLog.getLogsForTag("default").size() - 2).type);
        facade.i("Tag", "i");
        assertEquals(Log.INFO, last("Tag").type);
        facade.w("Tag", "w");
        assertEquals(Log.WARN, last("Tag").type);
    }

    @Test
    public void log4_initWithoutContextFailsAndKeepsConfig() {
        LogFacade facade = LogFacade.getInstance();
        try {
            facade.initWithConfig(new LogConfig(null));
        } catch (NullPointerException expected) {
            facade.logInfoTagged("Kept", "line");
            facade.flush();
            File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), "logs/default_main.log");
            assertTrue(file.exists());
            return;
        }
        assertFalse("no NullPointerException", true);
    }
}
