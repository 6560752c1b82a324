// Stand-in for the safety SDK's retrofit holder: builds services against the request environment's base URL,
// reading replies with gson.
package com.didi.sdk.business.core.safety.net;

import com.didi.sdk.business.api.ReqEnv;
import com.google.gson.Gson;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;

public class RetrofitWrapperNode {
    private static final RetrofitWrapperNode INSTANCE = new RetrofitWrapperNode();

    public static RetrofitWrapperNode getInstance() {
        return INSTANCE;
    }

    public <T> T createRabit(Class<T> service) {
        Gson gson = new Gson();
        return new Retrofit.Builder()
                .baseUrl(ReqEnv.getInstance().getBaseUrl())
                .addConverterFactory(new Converter.Factory() {
                    @Override
                    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations,
                                                                            Retrofit retrofit) {
                        return body -> gson.fromJson(body.charStream(), type);
                    }
                })
                .build()
                .create(service);
    }
}
