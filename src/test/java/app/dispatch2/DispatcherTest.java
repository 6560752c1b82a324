/*
 * Checks that dispatching a tag and a message reaches the log bridge, which writes "tag: message"
 * under LogUtil.TAG. ShadowLog captures Android log calls, so the test can search them.
 */
package app.dispatch2;

import static org.junit.Assert.assertTrue;

import com.didi.sdk.business.api.LogUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class DispatcherTest {

    @Test
    public void dispatchReachesRegisteredLogBridge() {
        Dispatcher.getInstance().dispatch("net", "timeout");
        assertTrue(ShadowLog.getLogsForTag(LogUtil.TAG).stream().anyMatch(item -> item.msg.equals("net: timeout")));
    }
}
