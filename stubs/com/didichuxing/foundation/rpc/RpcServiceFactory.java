// Stand-in for the RPC SDK's service factory: create() builds a proxy that sends each annotated call over
// HTTP (POST baseUrl/@Path, @QueryParameter in the query, @BodyParameter through @Serialization) and hands
// the reply, read by @Deserialization, to the Callback parameter (on the main thread for @TargetThread(MAIN)).
package com.didichuxing.foundation.rpc;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.didichuxing.foundation.rpc.annotation.BodyParameter;
import com.didichuxing.foundation.rpc.annotation.Deserialization;
import com.didichuxing.foundation.rpc.annotation.Interception;
import com.didichuxing.foundation.rpc.annotation.Path;
import com.didichuxing.foundation.rpc.annotation.QueryParameter;
import com.didichuxing.foundation.rpc.annotation.Serialization;
import com.didichuxing.foundation.rpc.annotation.TargetThread;
import com.didichuxing.foundation.rpc.annotation.ThreadType;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Proxy;
import java.lang.reflect.Type;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class RpcServiceFactory {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final Context context;

    public RpcServiceFactory(Context context) {
        this.context = context;
    }

    @SuppressWarnings("unchecked")
    public <T extends RpcService> T create(Class<T> service, String baseUrl) {
        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
        Interception interception = service.getAnnotation(Interception.class);
        if (interception != null) {
            for (Class<? extends Interceptor> c : interception.value()) {
                clientBuilder.addInterceptor(newInstance(c));
            }
        }
        OkHttpClient client = clientBuilder.build();
        return (T) Proxy.newProxyInstance(service.getClassLoader(), new Class<?>[]{service},
                (proxy, method, args) -> method.getDeclaringClass() == Object.class
                        ? method.invoke(this, args) : send(client, baseUrl, method, args));
    }

    private Call send(OkHttpClient client, String baseUrl, Method method, Object[] args) throws Exception {
        String path = method.getAnnotation(Path.class).value();
        HttpUrl.Builder url = HttpUrl.get(baseUrl.endsWith("/") ? baseUrl + path : baseUrl + "/" + path).newBuilder();
        Map<String, Object> body = new LinkedHashMap<>();
        RpcService.Callback<Object> callback = null;
        Type replyType = Object.class;
        boolean onMain = false;
        Annotation[][] annotations = method.getParameterAnnotations();
        for (int i = 0; i < args.length; i++) {
            for (Annotation a : annotations[i]) {
                if (a instanceof QueryParameter) {
                    put(((QueryParameter) a).value(), args[i], null, url);
                } else if (a instanceof BodyParameter) {
                    put(((BodyParameter) a).value(), args[i], body, null);
                } else if (a instanceof TargetThread) {
                    onMain = ((TargetThread) a).value() == ThreadType.MAIN;
                }
            }
            if (args[i] instanceof RpcService.Callback) {
                callback = (RpcService.Callback<Object>) args[i];
                Type t = method.getGenericParameterTypes()[i];
                replyType = t instanceof ParameterizedType ? ((ParameterizedType) t).getActualTypeArguments()[0] : Object.class;
            }
        }
        Serialization serialization = method.getAnnotation(Serialization.class);
        Request request = new Request.Builder().url(url.build())
                .post(newInstance(serialization.value()).serialize(body)).build();
        Deserialization.Deserializer deserializer = newInstance(method.getAnnotation(Deserialization.class).value());
        Call call = client.newCall(request);
        RpcService.Callback<Object> cb = callback;
        Type type = replyType;
        boolean main = onMain;
        call.enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call c, IOException e) {
                deliver(main, () -> cb.onFailure(e));
            }

            @Override
            public void onResponse(Call c, Response response) throws IOException {
                String text = response.body() != null ? response.body().string() : null;
                if (!response.isSuccessful()) {
                    onFailure(c, new IOException("HTTP " + response.code() + " " + response.message()));
                    return;
                }
                Object value;
                try {
                    value = deserializer.deserialize(text, type);
                } catch (RuntimeException e) {
                    onFailure(c, new IOException(e));
                    return;
                }
                deliver(main, () -> cb.onSuccess(value));
            }
        });
        return call;
    }

    /** A named parameter is one entry; an unnamed ("") one is a map whose entries all go in. */
    private static void put(String name, Object value, Map<String, Object> body, HttpUrl.Builder url) {
        Map<?, ?> entries = name.isEmpty() ? (Map<?, ?>) value : java.util.Collections.singletonMap(name, value);
        if (entries == null) {
            return;
        }
        for (Map.Entry<?, ?> e : entries.entrySet()) {
            if (url != null) {
                url.addQueryParameter(String.valueOf(e.getKey()), String.valueOf(e.getValue()));
            } else {
                body.put(String.valueOf(e.getKey()), e.getValue());
            }
        }
    }

    private static void deliver(boolean onMain, Runnable r) {
        if (onMain) {
            MAIN.post(r);
        } else {
            r.run();
        }
    }

    private static <T> T newInstance(Class<T> c) {
        try {
            return c.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(c + " cannot be made", e);
        }
    }
}
