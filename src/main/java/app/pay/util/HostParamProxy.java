/*
 * Gives the pay SDK a new map on each call holding only uid from ReqEnv. The token is whatever
 * auth.TokenStore returns for false.
 */
package app.pay.util;

import android.content.Context;

import com.didi.sdk.business.api.ReqEnv;
import com.kf.universal.base.open.proxy.IParamProxy;

import java.util.HashMap;

/**
 * The driver app's params for pay requests, registered with PayProxyHolder at app start: the
 * user id, and the session token.
 */
public class HostParamProxy implements IParamProxy {

    @Override
    public HashMap<String, Object> getParams(Context context) {
        HashMap<String, Object> params = new HashMap<>();
        // If getUid returns null, the map holds null under uid, since HashMap allows null values.
        params.put("uid", ReqEnv.getInstance().getUid());
        return params;
    }

    @Override
    public String getToken(Context context) {
        return auth.TokenStore.getToken(false);
    }
}
