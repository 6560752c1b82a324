/*
 * Implements the verification calls by building a HashMap of request fields under fixed key
 * constants and passing it to one of two VerifyService proxies created in the constructor. Channel
 * list, bind and identity requests go to the pay-rooted service, and the union-id lookup goes to
 * the common service. Most calls nest the context's public parameters under publicParam, but
 * getChannelList merges them into the top level. Results arrive only through the caller's
 * callback; the Object each proxy call returns is ignored.
 */
package com.kf.universal.auth.api.verify;

import android.content.Context;
import android.text.TextUtils;

import com.didichuxing.foundation.rpc.RpcService;
import com.didichuxing.foundation.rpc.RpcServiceFactory;
import com.kf.universal.auth.api.verify.bean.BindUrlBean;
import com.kf.universal.auth.api.verify.bean.IdentityBean;
import com.kf.universal.auth.api.verify.bean.UnionIdBean;
import com.kf.universal.auth.api.verify.bean.VerifyBean;
import com.kf.universal.base.utils.PayBaseParamUtil;

import java.util.HashMap;

public class VerifyApiImpl implements IVerifyApi {

    public VerifyService commonService;
    public VerifyService payService;
    public Context mContext;

    /**
     * Each proxy comes from its own RpcServiceFactory bound to this context. The context is also
     * kept for reading the public parameters and the stored token.
     */
    public VerifyApiImpl(Context context) {
        this.mContext = context;
        payService = new RpcServiceFactory(context).create(VerifyService.class, "https://pay.company.example/web_wallet/passenger/pay");
        commonService = new RpcServiceFactory(context).create(VerifyService.class, "https://common.company.example");
    }

    /**
     * Posts to /channel/identity/verify through VerifyService.verifyIdentity with the caller's
     * token. op_type and param are attached only for the three known operation types.
     */
    @Override
    public void verifyChannelIdentity(int id, String token, int uni_pid, int op_type, String param, RpcService.Callback<IdentityBean> callback) {
        HashMap<String, Object> params = new HashMap<>();
        params.put(tokenKey, token);
        params.put(channelIdKey, String.valueOf(id));
        params.put(unifiedProductIdKey, String.valueOf(uni_pid));
        String paramKey = "";
        // Example: op_type 2 with param "abc" adds op_type="2" and auth_code="abc"; op_type 0
        // leaves paramKey empty, so neither field is sent.
        switch (op_type) {
            case OP_TYPE_OPEN_ID:
                paramKey = openIdKey;
                break;
            case OP_TYPE_AUTH_CODE:
                paramKey = authCodeKey;
                break;
            case OP_TYPE_OPEN_KEY:
                paramKey = openKeyKey;
                break;
            default:
                break;
        }
        // the op_type and its value are only sent for a known operation type
        if (!TextUtils.isEmpty(paramKey)) {
            params.put(opTypeKey, String.valueOf(op_type));
            params.put(paramKey, param);
        }
        params.put(publicParamKey, getPublicParams());
        payService.verifyIdentity(params, callback);
    }

    /**
     * Returns the map PayBaseParamUtil builds for the context. Callers either nest it under
     * publicParam or, in getChannelList, add their fields to it directly.
     */
    public final HashMap<String, Object> getPublicParams() {
        return PayBaseParamUtil.getPublicParams(mContext);
    }

    @Override
    public void getChannelList(String source, String token, int unifiedProductId, boolean isWebPage, int operationalScene, RpcService.Callback<VerifyBean> callback) {
        // Starts from the public-parameter map itself, so its fields sit at the top level beside
        // token and the others rather than under publicParam.
        HashMap<String, Object> params = getPublicParams();
        params.put(tokenKey, token);
        params.put(unifiedProductIdKey, String.valueOf(unifiedProductId));
        params.put(appSourceKey, source);
        params.put("isWebPage", String.valueOf(isWebPage));
        params.put("operationalScene", String.valueOf(operationalScene));
        payService.getChannelList(params, callback);
    }

    @Override
    public void bindChannel(int id, String token, RpcService.Callback<BindUrlBean> callback) {
        HashMap<String, Object> params = new HashMap<>();
        params.put(tokenKey, token);
        params.put(channelIdKey, String.valueOf(id));
        params.put(publicParamKey, getPublicParams());
        payService.bindChannel(params, callback);
    }

    @Override
    public void getDefaultChannelList(RpcService.Callback<VerifyBean> callback) {
        // Example: this sends unifiedProductId "0", isWebPage "false" and operationalScene "0",
        // and puts null values for token and appSource.
        getChannelList(null, null, 0, false, 0, callback);
    }

    @Override
    public void verifyIdentity(int id, int uni_pid, RpcService.Callback<IdentityBean> callback) {
        HashMap<String, Object> params = new HashMap<>();
        params.put(tokenKey, PayBaseParamUtil.getParam(mContext, tokenKey));
        params.put(channelIdKey, String.valueOf(id));
        params.put(unifiedProductIdKey, String.valueOf(uni_pid));
        params.put(publicParamKey, getPublicParams());
        payService.verifyChannelIdentity(params, callback);
    }

    @Override
    public void getUnionId(String appId, String authCode, RpcService.Callback<UnionIdBean> callback) {
        HashMap<String, Object> params = new HashMap<>();
        params.put(codeKey, authCode);
        params.put(sourceKey, "weixin_mini");
        params.put(callerKey, "pay_verify");
        params.put(appIdKey, appId);
        commonService.getUnionId(params, callback);
    }

    public static final String channelIdKey = "channel_id";
    public static final String unifiedProductIdKey = "unifiedProductId";
    public static final String appSourceKey = "appSource";
    public static final String authCodeKey = "auth_code";
    public static final String tokenKey = "token";
    public static final String priceKey = "price";
    public static final String paramsKey = "params";
    public static final String businessChannelListKey = "businessChannelList";

    public static final String openIdKey = "open_id";
    public static final String openKeyKey = "open_key";

    public static final String callerKey = "caller";
    public static final String sourceKey = "source";
    public static final String appIdKey = "app_id";
    public static final String codeKey = "code";

    public static final String publicParamKey = "publicParam";
    public static final String opTypeKey = "op_type";
    /**
     * These are the values that verifyChannelIdentity's op_type switch accepts; they select the
     * open_id, auth_code and open_key fields, in that order.
     */
    public static final int OP_TYPE_OPEN_ID = 1;
    public static final int OP_TYPE_AUTH_CODE = 2;
    public static final int OP_TYPE_OPEN_KEY = 3;

}
