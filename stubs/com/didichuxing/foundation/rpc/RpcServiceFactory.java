// Stand-in for the RPC SDK's service factory: builds a proxy of an RPC interface that sends each annotated call
// over HTTP (okhttp) to the URL it is given and parses the reply with the call's deserializer.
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
import com.didichuxing.foundation.rpc.annotation.Timeout;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Proxy;
import java.lang.reflect.Type;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import annotation.JsonRequestHeaders;
import okhttp3.Call;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class RpcServiceFactory {

    private final Context context;

    public RpcServiceFactory(Context context) {
        this.context = context;
    }

    @SuppressWarnings("unchecked")
    public <T extends RpcService> T create(Class<T> service, String url) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        Timeout timeout = service.getAnnotation(Timeout.class);
        if (timeout != null && timeout.connectTimeout() > 0) {
            builder.connectTimeout(timeout.connectTimeout(), TimeUnit.MILLISECONDS);
        }
        if (timeout != null && timeout.readTimeout() > 0) {
            builder.readTimeout(timeout.readTimeout(), TimeUnit.MILLISECONDS);
        }
        if (timeout != null && timeout.writeTimeout() > 0) {
            builder.writeTimeout(timeout.writeTimeout(), TimeUnit.MILLISECONDS);
        }
        Interception interception = service.getAnnotation(Interception.class);
        for (Class<? extends Interceptor> c : interception == null ? new Class[0] : interception.value()) {
            try {
                builder.addInterceptor(c.getDeclaredConstructor().newInstance());
            } catch (ReflectiveOperationException e) {
                throw new IllegalArgumentException(c + " cannot be made", e);
            }
        }
        OkHttpClient client = builder.build();
        return (T) Proxy.newProxyInstance(service.getClassLoader(), new Class<?>[] {service},
                (proxy, method, args) -> method.getDeclaringClass() == Object.class
                        ? method.invoke(this, args) : send(client, url, method, args));
    }

    /** The HTTP client of a URL scheme ("http" or "https"; both go over okhttp). */
    public Object getRpcClient(String scheme) {
        return new com.didichuxing.foundation.net.rpc.http.HttpRpcClient();
    }

    private Object send(OkHttpClient client, String url, Method method, Object[] args) throws Exception {
        Path path = method.getAnnotation(Path.class);
        HttpUrl.Builder httpUrl = HttpUrl.get(url + (path == null ? "" : path.value())).newBuilder();
        Object body = null;
        RpcService.Callback<Object> callback = null;
        Type resultType = Object.class;
        ThreadType thread = null;
        Annotation[][] annotations = method.getParameterAnnotations();
        for (int i = 0; i < args.length; i++) {
            for (Annotation a : annotations[i]) {
                if (a instanceof BodyParameter) {
                    body = named(((BodyParameter) a).value(), args[i], body);
                } else if (a instanceof QueryParameter) {
                    Map<?, ?> query = (Map<?, ?>) named(((QueryParameter) a).value(), args[i], null);
                    for (Map.Entry<?, ?> e : query.entrySet()) {
                        httpUrl.addQueryParameter(String.valueOf(e.getKey()), String.valueOf(e.getValue()));
                    }
                } else if (a instanceof TargetThread) {
                    thread = ((TargetThread) a).value();
                }
            }
            if (args[i] instanceof RpcService.Callback) {
                callback = (RpcService.Callback<Object>) args[i];
                Type type = method.getGenericParameterTypes()[i];
                if (type instanceof ParameterizedType) {
                    resultType = ((ParameterizedType) type).getActualTypeArguments()[0];
                }
            }
        }
        Request.Builder request = new Request.Builder().url(httpUrl.build());
        JsonRequestHeaders headers = method.getAnnotation(JsonRequestHeaders.class);
        String contentType = headers == null ? null : headers.contentType();
        if (headers != null) {
            for (String line : headers.headers()) {
                int colon = line.indexOf(':');
                request.addHeader(line.substring(0, colon).trim(), line.substring(colon + 1).trim());
            }
        }
        Serialization serialization = method.getAnnotation(Serialization.class);
        if (body != null && serialization != null) {
            Object serializer = serialization.value().getDeclaredConstructor().newInstance();
            String text = (String) serializer.getClass().getMethod("serialize", Object.class).invoke(serializer, body);
            String type = (String) serializer.getClass().getMethod("contentType").invoke(serializer);
            request.post(RequestBody.create(MediaType.parse(type), text));
        } else if (body != null) {
            request.post(RequestBody.create(MediaType.parse(contentType), new com.google.gson.Gson().toJson(body)));
        }
        Deserialization deserialization = method.getAnnotation(Deserialization.class);
        Call call = client.newCall(request.build());
        final RpcService.Callback<Object> cb = callback;
        final Type result = resultType;
        final ThreadType target = thread;
        call.enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call c, IOException e) {
                deliver(target, () -> cb.onFailure(e));
            }

            @Override
            public void onResponse(Call c, Response response) throws IOException {
                String text = response.body() == null ? "" : response.body().string();
                if (!response.isSuccessful()) {
                    onFailure(c, new IOException("HTTP " + response.code()));
                    return;
                }
                try {
                    Object value = text;
                    if (deserialization != null) {
                        Object reader = deserialization.value().getDeclaredConstructor().newInstance();
                        value = reader.getClass().getMethod("deserialize", String.class, Type.class)
                                .invoke(reader, text, result);
                    }
                    final Object parsed = value;
                    deliver(target, () -> cb.onSuccess(parsed));
                } catch (ReflectiveOperationException | RuntimeException e) {
                    onFailure(c, new IOException("cannot read reply", e));
                }
            }
        });
        return null;
    }

    /** A map under an empty name is sent whole; a named value joins the other named ones. */
    @SuppressWarnings("unchecked")
    private static Object named(String name, Object value, Object sofar) {
        if (name.isEmpty()) {
            return value;
        }
        Map<String, Object> map = sofar instanceof Map ? (Map<String, Object>) sofar : new java.util.HashMap<>();
        map.put(name, value);
        return map;
    }

    private static void deliver(ThreadType thread, Runnable run) {
        if (thread == ThreadType.MAIN) {
            new Handler(Looper.getMainLooper()).post(run);
        } else {
            run.run();
        }
    }
}
