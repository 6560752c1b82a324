/*
 * Describes the HTTP endpoints as an RpcService interface that RpcServiceFactory turns into
 * proxies, with each method mapping a path to a request map and a typed callback. The channel list
 * call serializes its map as JSON and every other call form-encodes it. All responses are parsed
 * as JSON, and each callback is targeted at ThreadType.MAIN.
 */
package com.kf.universal.auth.api.verify;

import com.didichuxing.foundation.gson.JsonDeserializer;
import com.didichuxing.foundation.gson.JsonSerializer;
import com.didichuxing.foundation.net.rpc.http.FormSerializer;
import com.didichuxing.foundation.rpc.RpcService;
import com.didichuxing.foundation.rpc.annotation.BodyParameter;
import com.didichuxing.foundation.rpc.annotation.Deserialization;
import com.didichuxing.foundation.rpc.annotation.Path;
import com.didichuxing.foundation.rpc.annotation.QueryParameter;
import com.didichuxing.foundation.rpc.annotation.Serialization;
import com.didichuxing.foundation.rpc.annotation.TargetThread;
import com.didichuxing.foundation.rpc.annotation.ThreadType;
import com.didichuxing.foundation.rpc.annotation.Timeout;
import com.kf.universal.auth.api.verify.bean.BindUrlBean;
import com.kf.universal.auth.api.verify.bean.IdentityBean;
import com.kf.universal.auth.api.verify.bean.UnionIdBean;
import com.kf.universal.auth.api.verify.bean.VerifyBean;

import java.util.Map;

import annotation.JsonRequestHeaders;

/**
 * The 30 * 1000 connect timeout is declared once on the interface and covers every endpoint below.
 */
@Timeout(connectTimeout = 30 * 1000)
public interface VerifyService extends RpcService {

    /**
     * The same params map is annotated as both the body and the query parameter, each with an
     * empty name.
     */
    @Path("/v2/channel/list")
    @Serialization(value = JsonSerializer.class)
    @Deserialization(value = JsonDeserializer.class)
    @JsonRequestHeaders
    Object getChannelList(@BodyParameter(value = "")
                          @QueryParameter(value = "")
                          Map<String, Object> params, @TargetThread(ThreadType.MAIN) Callback<VerifyBean> callback);

    /**
     * Only commonService calls this, so it resolves against the common base URL, not the pay one.
     */
    @Path("/webapp/platform/oauth2/code2UnionId")
    @Serialization(value = FormSerializer.class)
    @Deserialization(value = JsonDeserializer.class)
    @JsonRequestHeaders
    Object getUnionId(@BodyParameter(value = "")
                      Map<String, Object> params, @TargetThread(ThreadType.MAIN) Callback<UnionIdBean> callback);

    @Path("/channel/bind")
    @Serialization(value = FormSerializer.class)
    @Deserialization(value = JsonDeserializer.class)
    @JsonRequestHeaders
    Object bindChannel(@BodyParameter(value = "")
                       Map<String, Object> params, @TargetThread(ThreadType.MAIN) Callback<BindUrlBean> callback);

    /**
     * VerifyApiImpl.verifyChannelIdentity, which adds the op_type fields, reaches this path;
     * VerifyApiImpl.verifyIdentity reaches the v2 path below.
     */
    @Path("/channel/identity/verify")
    @Serialization(value = FormSerializer.class)
    @Deserialization(value = JsonDeserializer.class)
    @JsonRequestHeaders
    Object verifyIdentity(@BodyParameter(value = "")
                          Map<String, Object> params, @TargetThread(ThreadType.MAIN) Callback<IdentityBean> callback);

    @Path("/v2/channel/identity/verify")
    @Serialization(value = FormSerializer.class)
    @Deserialization(value = JsonDeserializer.class)
    @JsonRequestHeaders
    Object verifyChannelIdentity(@BodyParameter(value = "")
                                 Map<String, Object> params, @TargetThread(ThreadType.MAIN) Callback<IdentityBean> callback);


}
