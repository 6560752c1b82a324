/*
 * Declares the asynchronous verification calls: channel listing, channel binding, identity
 * verification and union-id lookup. Each call hands its typed response bean to an
 * RpcService.Callback instead of returning a value.
 */
package com.kf.universal.auth.api.verify;

import com.didichuxing.foundation.rpc.RpcService;
import com.kf.universal.auth.api.verify.bean.BindUrlBean;
import com.kf.universal.auth.api.verify.bean.IdentityBean;
import com.kf.universal.auth.api.verify.bean.UnionIdBean;
import com.kf.universal.auth.api.verify.bean.VerifyBean;

public interface IVerifyApi {

    void bindChannel(int channel_id, String token, RpcService.Callback<BindUrlBean> callback);

    void getDefaultChannelList(RpcService.Callback<VerifyBean> callback);

    void getChannelList(String source, String token, int unifiedProductId, boolean isWebPage, int operationalScene, RpcService.Callback<VerifyBean> callback);

    void verifyIdentity(int id, int uni_pid, RpcService.Callback<IdentityBean> callback);

    void getUnionId(String appId, String authCode, RpcService.Callback<UnionIdBean> callback);

    /**
     * op_type picks the key that param is sent under; for an op_type it does not know,
     * VerifyApiImpl sends neither op_type nor param.
     */
    void verifyChannelIdentity(int id, String token, int uni_pid, int op_type, String param, RpcService.Callback<IdentityBean> callback);


}
