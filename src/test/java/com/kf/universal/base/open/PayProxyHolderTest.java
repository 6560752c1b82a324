package com.kf.universal.base.open;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.Context;

import com.kf.universal.base.open.proxy.IHeaderProxy;
import com.kf.universal.base.open.proxy.IParamProxy;
import com.kf.universal.base.proxy.HeaderProxyHolder;
import com.kf.universal.base.proxy.ParamProxyHolder;

import org.junit.Test;

import java.util.HashMap;
import java.util.Map;

public class PayProxyHolderTest {

    @Test
    public void pay8_hostParamsAlwaysCarryTheToken() {
        IHeaderProxy headers = new IHeaderProxy() { };
        PayProxyHolder.getInstance().setHeaderProxy(headers);
        assertSame(headers, HeaderProxyHolder.getHeaderProxy());
        assertSame(PayProxyHolder.getInstance(), PayProxyHolder.getInstance());

        PayProxyHolder.getInstance().setParamProxy(new IParamProxy() {
            @Override
            public HashMap<String, Object> getParams(Context context) {
                HashMap<String, Object> params = new HashMap<>();
                params.put("uid", "42");
                return params;
            }

            @Override
            public String getToken(Context context) {
                return "tk";
            }
        });
        assertEquals(Map.of("uid", "42", "token", "tk"), ParamProxyHolder.getParamProxy().getParams(null));

        PayProxyHolder.getInstance().setParamProxy(null);
        assertEquals(Map.of("token", ""), ParamProxyHolder.getParamProxy().getParams(null));
    }
}
