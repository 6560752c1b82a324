/*
 * Checks that ConfigStore returns its default config when nothing is saved. It also checks that
 * values set on the remote toggle are copied into prefs by saveToPrefs and read back by
 * loadFromPrefs.
 */
package executor.config;

import static org.junit.Assert.*;

import android.content.Context;

import com.didichuxing.apollo.sdk.Apollo;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ConfigStoreTest {

    @Test
    public void apolloValuesRoundTripThroughPrefs() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        ConfigStore store = ConfigStore.INSTANCE;
        assertEquals(store.getDefaultConfig(), store.loadFromPrefs(context));
        Apollo.setToggle(ConfigStore.SP_CONFIG_NAME, true, new JSONObject().put("ioMaxSize", 64).put("trace", 1));
        store.saveToPrefs(context);
        // ioMaxSize 64 is expected in the second field, and trace 1 comes back as true.
        assertEquals(new ExecutorConfig(-1, 64, 128, 15000L, true, -1, -1, -1), store.loadFromPrefs(context));
    }
}
