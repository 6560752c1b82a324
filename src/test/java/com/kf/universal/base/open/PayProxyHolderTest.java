/*
 * Checks how PayProxyHolder feeds the proxies that ParamProxyHolder and HeaderProxyHolder hand
 * out. Without a host param proxy, the params come from ReqEnv. A header proxy is passed through
 * as the same object. A host param proxy's map gets its getToken value added under "token".
 */
package com.kf.universal.base.open;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.Context;

import com.didi.sdk.business.api.ReqEnv;
import com.kf.universal.base.open.proxy.IHeaderProxy;
import com.kf.universal.base.open.proxy.IParamProxy;
import com.kf.universal.base.proxy.HeaderProxyHolder;
import com.kf.universal.base.proxy.ParamProxyHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class PayProxyHolderTest {

    @Test
    public void hostParamsAlwaysCarryTheToken() {
        ReqEnv.getInstance().setUid("7");
        // A null context is enough here, because the uid is read from ReqEnv.
        assertEquals("7", ParamProxyHolder.getParamProxy().getParams(null).get("uid"));
        // ReqEnv is shared, so the uid is cleared before moving on.
        ReqEnv.getInstance().setUid(null);
        IHeaderProxy headers = new IHeaderProxy() { };
        PayProxyHolder.getInstance().setHeaderProxy(headers);
        assertSame(headers, HeaderProxyHolder.getHeaderProxy());

        PayProxyHolder.getInstance().setParamProxy(new IParamProxy() {
            @Override
            public HashMap<String, Object> getParams(Context context) {
                return new HashMap<>(Map.of("uid", "42"));
            }

            @Override
            public String getToken(Context context) {
                return "tk";
            }
        });
        // Map equality means the result holds the host's one entry plus the token and nothing
        // else.
        assertEquals(Map.of("uid", "42", "token", "tk"), ParamProxyHolder.getParamProxy().getParams(null));
    }
}
