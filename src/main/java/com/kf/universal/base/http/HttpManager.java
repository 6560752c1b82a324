/*
 * Builds the common request parameters for payment calls and creates RPC services bound to one
 * base URL. The constructor initialises SystemUtil before anything reads device data. encodeBody
 * and mergeParams both start from a fresh buildBaseParams map and pass it, along with a request
 * object, to HttpHelper for encoding; mergeParams first lays caller-supplied entries over that
 * map. createService makes a new RpcServiceFactory on each call.
 */
package com.kf.universal.base.http;

import android.content.Context;
import android.os.Build;

import androidx.annotation.Nullable;

import com.didi.sdk.util.SystemUtil;
import com.didichuxing.foundation.rpc.RpcService;
import com.didichuxing.foundation.rpc.RpcServiceFactory;
import com.kf.universal.base.log.LogUtil;
import com.kf.universal.base.utils.PayBaseParamUtil;
import com.kf.universal.open.param.UniversalPayParams;

import device.ExtraInfo;

import util.CollectionUtils;

import java.util.HashMap;
import java.util.Map;

import apputil.AppUtils;

public class HttpManager {
    public static final String TAG = "HttpManager";

    public Context context;
    public HttpHelper httpHelper;
    public UniversalPayParams payParams;
    public String baseUrl;

    public HttpManager(Context context, UniversalPayParams payParams, String baseUrl) {
        // Initialised before buildBaseParams calls any SystemUtil getter.
        SystemUtil.init(context);
        this.context = context;
        this.httpHelper = new HttpHelper();
        this.payParams = payParams;
        this.baseUrl = baseUrl;
    }

    public Map<String, Object> encodeBody(Object targetPojo) {
        return httpHelper.encodeBody(buildBaseParams(), targetPojo);
    }

    public <T extends RpcService> T createService(Class<T> service) {
        RpcServiceFactory rpcServiceFactory = new RpcServiceFactory(context);
        return rpcServiceFactory.create(service, baseUrl);
    }

    public Map<String, String> buildBaseParams() {
        Map<String, String> params = new HashMap<>();
        params.put("appversion", SystemUtil.getVersionName(context));
        params.put("model", SystemUtil.getModel());
        params.put("os", Build.VERSION.RELEASE);
        params.put("channel", SystemUtil.getChannelId());
        // When payParams is null, oid, product_id, access_key_id and the first token are left out.
        // bid and accessKeyId are turned into strings through concatenation with "".
        if (payParams != null) {
            params.put("oid", payParams.oid);
            params.put("product_id", payParams.bid + "");
            params.put("access_key_id", payParams.accessKeyId + "");
            params.put("token", payParams.outToken);
        }
        // Later puts override earlier ones: the token read from PayBaseParamUtil replaces
        // payParams.outToken, and extra params can replace any key. An exception at any step ends
        // the block early, and the method returns only the entries put so far.
        try {
            params.put("lang", "zh-CN");
            params.put("suuid", ExtraInfo.getSuuid());
            params.put("ddfp", SystemUtil.getIMEI());
            params.put("uuid", PayBaseParamUtil.getParam(context, "uuid"));
            params.put("token", PayBaseParamUtil.getParam(context, "token"));
            params.put("app_uni_id", AppUtils.getAppUniId(context));
            Map<String, Object> extraParams = PayBaseParamUtil.getExtraParams(context);
            for (Map.Entry<String, Object> entry : extraParams.entrySet()) {
                // Entries with a null key or value are skipped; the rest are stored via toString,
                // so an Integer 5 becomes "5".
                if (entry.getKey() == null || entry.getValue() == null) continue;
                params.put(entry.getKey(), entry.getValue().toString());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // keep the session token out of the log
        Map<String, String> logParams = new HashMap<>(params);
        logParams.remove("token");
        LogUtil.fi(TAG, "buildBaseParams-> " + logParams.toString());
        return params;
    }

    public Map<String, Object> mergeParams(@Nullable Map<String, String> extraParams, Object obj) {
        Map<String, String> baseParams = buildBaseParams();
        // Caller entries are applied after the base map, so a duplicate key such as lang takes the
        // caller's value. Null or empty extraParams add nothing.
        if (!CollectionUtils.isEmpty(extraParams)) {
            baseParams.putAll(extraParams);
        }
        return httpHelper.encodeBody(baseParams, obj);
    }
}
