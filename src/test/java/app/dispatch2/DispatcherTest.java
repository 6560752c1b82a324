package app.dispatch2;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import app.log3.LogBridge;

@RunWith(RobolectricTestRunner.class)
public class DispatcherTest {

    @Test
    public void dispatchReachesRegisteredLogBridge() {
        assertTrue(Dispatcher.getInstance().reporter instanceof LogBridge);
        Dispatcher.getInstance().dispatch("push", "hello");
        assertTrue(ShadowLog.getLogsForTag("LogUtil2").stream().anyMatch(l -> l.msg.equals("push: hello")));
    }
}
