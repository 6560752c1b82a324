/*
 * Checks how EmptyBridgeAction turns a BridgeRequest's extra string into JSON. An object string
 * becomes the payload and an empty string an empty object. A non-object JSON string throws
 * JSONException. A null request throws IllegalArgumentException and has no valid target.
 */
package bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.json.JSONException;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import bridgemodel.BridgeRequest;

@RunWith(RobolectricTestRunner.class)
public class BridgeActionTest {

    @Test
    public void extraStringBecomesPayload() throws Exception {
        EmptyBridgeAction action = new EmptyBridgeAction(new BridgeRequest("{\"orderId\":\"o1\"}"));

        assertEquals("o1", action.buildJson().getString("orderId"));
        assertTrue(action.isTargetValid());
        // buildJson's result is separate from getExtraJson, which stays empty here.
        assertEquals(0, action.getExtraJson().length());
    }

    @Test
    public void blankBadOrMissingTarget() {
        assertThrows(IllegalArgumentException.class, () -> new EmptyBridgeAction(null).buildJson());
        assertFalse(new EmptyBridgeAction(null).isTargetValid());
        assertThrows(JSONException.class, () -> new EmptyBridgeAction(new BridgeRequest("[1]")).buildJson());
        // Wrapped so that a JSONException fails as an assertion error instead of counting as a
        // test error.
        try {
            assertEquals(0, new EmptyBridgeAction(new BridgeRequest("")).buildJson().length());
        } catch (JSONException e) {
            throw new AssertionError(e);
        }
    }
}
