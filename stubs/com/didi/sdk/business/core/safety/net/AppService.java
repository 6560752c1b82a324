// Stand-in for the safety SDK's retrofit service: the device-message upload call.
package com.didi.sdk.business.core.safety.net;

import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface AppService {
    @POST("uploadDeviceReportMsg")
    Call<ApiResult<Void>> uploadDeviceReportMsg(@Body RequestBody body);
}
