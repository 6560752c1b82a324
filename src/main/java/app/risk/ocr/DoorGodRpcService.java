package app.risk.ocr;

import com.didichuxing.dfbasesdk.http.BizAccessInterceptor;
import com.didichuxing.foundation.io.StringDeserializer;
import com.didichuxing.foundation.rpc.RpcService;
import com.didichuxing.foundation.rpc.annotation.BodyParameter;
import com.didichuxing.foundation.rpc.annotation.Deserialization;
import com.didichuxing.foundation.rpc.annotation.Interception;
import com.didichuxing.foundation.rpc.annotation.Path;
import com.didichuxing.foundation.rpc.annotation.QueryParameter;
import com.didichuxing.foundation.rpc.annotation.Serialization;
import com.didichuxing.foundation.rpc.annotation.TargetThread;
import com.didichuxing.foundation.rpc.annotation.ThreadType;
import com.didichuxing.security.ocr.doorgod.model.DoorGodResponse;
import com.didichuxing.security.ocr.doorgod.model.VinAnalysisRespResult;
import com.didichuxing.security.ocr.doorgod.model.X1RuleCheckRespResult;

import java.util.Map;

import annotation.JsonRequestHeaders;

/**
 * 天关rpc接口
 */
@Interception(BizAccessInterceptor.class)
public interface DoorGodRpcService extends RpcService {

    /**
     * get ocr
     */
    @JsonRequestHeaders(contentType = "application/json")
    @Path("sec/risk-gateway/common/risk_god_get_ocr_sdk")
    @Serialization(serialization.JsonSerializer.class)
    @Deserialization(StringDeserializer.class)
    Object getOcr(
            @BodyParameter("oneId") String oneId,
            @BodyParameter("bizCode") int bizCode,
            @BodyParameter("token") String token,
            @BodyParameter("dataJson") String dataJson,
            @QueryParameter("") Map<String, Object> params,
            @TargetThread(ThreadType.MAIN) Callback<String> callback);

    /**
     * get ocr encrypt
     */
    @JsonRequestHeaders(contentType = "application/json")
    @Path("sec/risk-gateway/common/risk_god_get_ocr_sdk_encrypt")
    @Serialization(serialization.JsonSerializer.class)
    @Deserialization(StringDeserializer.class)
    Object getOcrEncrypted(
            @BodyParameter("") Map<String, Object> body,
            @QueryParameter("") Map<String, Object> params,
            @TargetThread(ThreadType.MAIN) Callback<String> callback);


    /**
     * x1规则检验
     */
    @JsonRequestHeaders(contentType = "application/json")
    @Path("sec/risk-gateway/common/risk_god_x1_rule_check_sdk")
    @Serialization(serialization.JsonSerializer.class)
    @Deserialization(com.didichuxing.foundation.gson.GsonDeserializer.class)
    Object checkX1Rule(
            @BodyParameter("") Map<String, Object> body,
            @QueryParameter("") Map<String, Object> params,
            @TargetThread(ThreadType.MAIN) Callback<DoorGodResponse<X1RuleCheckRespResult>> callback);


    /**
     * VIN 码分析
     */
    @JsonRequestHeaders(contentType = "application/json")
    @Path("sec/risk-gateway/common/risk_god_vin_analysis_sdk")
    @Serialization(serialization.JsonSerializer.class)
    @Deserialization(com.didichuxing.foundation.gson.GsonDeserializer.class)
    Object analyzeVin(
            @BodyParameter("") Map<String, Object> body,
            @QueryParameter("") Map<String, Object> params,
            @TargetThread(ThreadType.MAIN) Callback<DoorGodResponse<VinAnalysisRespResult>> callback);


}
