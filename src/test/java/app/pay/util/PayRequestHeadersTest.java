/*
 * Checks the headers attached to pay requests. The city id comes from the init param holder, SDK
 * and OS values are fixed, and the UTM and channel values come from the view params' ext info.
 * @After clears both shared sources, so the second test sees them unset.
 */
package app.pay.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.fin.pay.pay.FinPaySDK;
import com.fin.pay.pay.model.pay.FinPayViewParams;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

import payinit.InitParamHolder;

@RunWith(RobolectricTestRunner.class)
public class PayRequestHeadersTest {

    @After
    public void clear() {
        InitParamHolder.setInitParam(null);
        FinPaySDK.getInstance().setParams(null);
    }

    @Test
    public void headersOfThisDeviceAndPay() {
        InitParamHolder.setInitParam(() -> "5");
        FinPayViewParams view = new FinPayViewParams();
        view.extInfo = Map.of("utmSource", "home", "channelId", "77");
        FinPaySDK.getInstance().setParams(view);

        Map<String, String> headers = PayRequestHeaders.getHeaders();
        assertEquals("5", headers.get("x-city-id"));
        assertEquals("0.5.0", headers.get("x-sdk-version"));
        assertEquals("android", headers.get("x-os-type"));
        assertEquals("home", headers.get("x-utm-source"));
        // A key that is missing from ext info comes out as unKnow.
        assertEquals("unKnow", headers.get("x-utm-medium"));
        assertEquals("77", headers.get("x-channel-id"));
    }

    @Test
    public void missingValuesAreUnknownAndNoExtInfoSendsNoUtm() {
        Map<String, String> headers = PayRequestHeaders.getHeaders();
        assertEquals("unKnow", headers.get("x-city-id"));
        // With no view params at all, the UTM headers are left out rather than filled with unKnow.
        assertFalse(headers.containsKey("x-utm-source"));
        // A null source yields an empty map.
        assertTrue(PayRequestHeaders.buildHeaders(null).isEmpty());
    }
}
