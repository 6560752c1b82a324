/*
 * Declares the RPC service that uploads recorder info as a JSON body and reports the reply through
 * a Callback. Class-level annotations pick the transporter, the URL interceptor and the timeouts
 * for every call. The negative int constants are error codes, and the two strings are keys for
 * extra callback data.
 */
package rpc;

import com.didi.loc.btclient.btinfo.RecoderInfoResponse;
import com.didi.map.certificateencryption.RootCATransporter;
import com.didi.map.nettransformation.UrlRpcInterceptorV2;
import com.didichuxing.foundation.gson.RequestSerializer;
import com.didichuxing.foundation.gson.ResponseDeserializer;
import com.didichuxing.foundation.rpc.RpcService;
import com.didichuxing.foundation.rpc.annotation.BodyParameter;
import com.didichuxing.foundation.rpc.annotation.Deserialization;
import com.didichuxing.foundation.rpc.annotation.Interception;
import com.didichuxing.foundation.rpc.annotation.Serialization;
import com.didichuxing.foundation.rpc.annotation.Timeout;
import com.didichuxing.foundation.rpc.annotation.Transportation;

import java.util.Map;

import annotation.JsonRequestHeaders;

/**
 * Connect, read and write timeouts are each set to 10000.
 */
@Transportation(RootCATransporter.class)
@Interception({UrlRpcInterceptorV2.class})
@Timeout(connectTimeout = 10000, readTimeout = 10000, writeTimeout = 10000)
public interface RecorderInfoRpc extends RpcService {
    /**
     * 运行错误码
     */
    /**
     * 出现网络异常
     */
    int errorNetwork = -2;
    /**
     * 服务端返回错误
     */
    int errorServer = -3;
    /**
     * 服务端超时等异常
     */
    int errorTimeout = -4;
    /**
     * 解析异常
     */
    int errorParse = -5;
    /**
     * 未知错误
     */
    int errorUnknown = -1;
    /**
     * callback extra key of exception
     */
    String extraExceptMsgKey = "RequestRecorderInfoService.EXTRA_INFO_EXCEPT_MSG";

    /**
     * callback extra key of error code
     */
    String extraReCodeKey = "RequestRecorderInfoService.EXTRA_INFO_RE_CODE";


    // The map is serialized as the whole JSON body: the empty BodyParameter name means the map is
    // not nested under a field. A fixed rid header goes with each call.
    @Deserialization(ResponseDeserializer.class)
    @Serialization(RequestSerializer.class)
    @JsonRequestHeaders(
            contentType = "application/json",
            headers = {
                    "didi-header-rid:0000D001-0000-1000-8000-00805F9B34FB"
            }
    )
    void uploadRecorderInfo(@BodyParameter("") Map<String, Object> stringObjectMap, Callback<RecoderInfoResponse> callback);
}
