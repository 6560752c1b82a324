/*
 * Checks how HttpManager.mergeParams builds a request body from four sources: the host's param
 * proxy, the order given to the constructor, the extra map and the fields of a request object. The
 * values come out as strings. The identifiers suuid and app_uni_id, which the test never sets, are
 * still filled.
 */
package com.kf.universal.base.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Context;

import com.kf.universal.base.open.PayProxyHolder;
import com.kf.universal.base.open.proxy.IParamProxy;
import com.kf.universal.open.param.UniversalPayParams;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class HttpManagerTest {

    /**
     * Request object whose field mergeParams reads by name; the int 1250 comes out as the string
     * "1250".
     */
    static class Order {
        int amount = 1250;
    }

    @After
    public void clear() {
        // PayProxyHolder is process-wide, so without this reset the proxy installed here would
        // leak into other tests.
        PayProxyHolder.getInstance().setParamProxy(null);
    }

    @Test
    public void bodyJoinsDeviceOrderHostAndRequestFields() {
        PayProxyHolder.getInstance().setParamProxy(new IParamProxy() {
            @Override
            public HashMap<String, Object> getParams(Context context) {
                HashMap<String, Object> params = new HashMap<>();
                params.put("uuid", "u1");
                params.put("city_id", 5);
                return params;
            }

            @Override
            public String getToken(Context context) {
                return "host-token";
            }
        });
        UniversalPayParams order = new UniversalPayParams();
        order.oid = "o1";
        order.bid = 260;
        order.outToken = "out-token";
        HttpManager manager = new HttpManager(RuntimeEnvironment.getApplication(), order, "http://localhost/");
        Map<String, String> extra = new HashMap<>();
        extra.put("lang", "en-US");
        Map<String, Object> body = manager.mergeParams(extra, new Order());

        // The token comes from the host proxy, not from the order's outToken.
        assertEquals("host-token", body.get("token"));
        assertEquals("o1", body.get("oid"));
        // The order's bid is sent as product_id, and the int city_id from the proxy is sent as a
        // string.
        assertEquals("260", body.get("product_id"));
        assertEquals("5", body.get("city_id"));
        assertEquals("en-US", body.get("lang"));
        assertEquals("1250", body.get("amount"));
        assertFalse(body.get("suuid").toString().isEmpty());
        assertFalse(body.get("app_uni_id").toString().isEmpty());
    }
}
