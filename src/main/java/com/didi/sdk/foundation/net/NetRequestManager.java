/*
 * Builds an OkHttp request from a NetParam and enqueues it. The outcome goes through deliver for a
 * readable 2xx body, or through deliverError for transport failures, non-2xx statuses and parse
 * errors. Both paths post through the main-thread handler, so callbacks never run on OkHttp's
 * threads. replyType and typeArgument read the callback's type argument by reflection to pick what
 * gson builds. The InitCallBack set by init is only stored and returned.
 */
package com.didi.sdk.foundation.net;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import com.didi.sdk.foundation.net.core.NetRequestType;
import com.google.gson.Gson;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Sends a {@link NetParam} over HTTP (GET: params in the query; POST: a form body) to baseUrl/path
 * and hands the reply, parsed with gson into the callback's type, to the callback on the main thread:
 * a read reply, whatever its errno, to onReceiveResponse; a failed request or an unreadable body to onReceiveError.
 */
public final class NetRequestManager {
    private static final NetRequestManager INSTANCE = new NetRequestManager();

    /** What the app hands the net module: debug flag, domains, tips, version and context. */
    public interface InitCallBack {
        boolean isDebuggable();

        List<String> getDomains();

        void showTips(String tipsMsg);

        String getVersion();

        Context getAppContext();
    }

    /**
     * One client serves all requests, so they share OkHttp's connection pool and dispatcher.
     */
    private final OkHttpClient client = new OkHttpClient();
    private final Gson gson = new Gson();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Null until init; volatile, so a value set on one thread is read on others.
     */
    private volatile InitCallBack initCallBack;

    public static NetRequestManager getInstance() {
        return INSTANCE;
    }

    public InitCallBack getInitCallBack() {
        return initCallBack;
    }

    public void init(InitCallBack initCallBack) {
        this.initCallBack = initCallBack;
    }

    /** Sends the request; returns its id, which the callback gets back. */
    public <T> Object request(NetParam param, NetRequestCallback<T> callback) {
        // A request key given by the caller becomes the id, otherwise a random UUID; two requests
        // with the same key report the same id.
        String id = param.getRequestKey() != null ? param.getRequestKey() : UUID.randomUUID().toString();
        String base = param.getBaseUrl();
        String path = param.getPath();
        // Joins with exactly one added slash: base a/b with path c, or base a/b/ with path c, both
        // give a/b/c; a null path leaves base alone.
        String url = path == null ? base : (base.endsWith("/") ? base + path : base + "/" + path);
        Request.Builder builder = new Request.Builder().tag(param.getTag());
        if (param.getRequestType() == NetRequestType.GET) {
            HttpUrl.Builder urlBuilder = HttpUrl.get(url).newBuilder();
            for (Map.Entry<String, Object> e : param.getParams().entrySet()) {
                urlBuilder.addQueryParameter(e.getKey(), String.valueOf(e.getValue()));
            }
            builder.url(urlBuilder.build()).get();
        } else {
            FormBody.Builder form = new FormBody.Builder();
            for (Map.Entry<String, Object> e : param.getParams().entrySet()) {
                form.add(e.getKey(), String.valueOf(e.getValue()));
            }
            builder.url(url).post(form.build());
        }
        // Asynchronous: the callbacks below run on OkHttp's threads, and request returns before
        // any reply.
        client.newCall(builder.build()).enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                deliverError(id, callback, -1, e.getMessage());
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                // string() reads and closes the body, so it is consumed here before the status
                // check, even for a failed status.
                String body = response.body() != null ? response.body().string() : null;
                if (!response.isSuccessful()) {
                    // A non-2xx status reaches onReceiveError with the status as errno, for
                    // example 404 with its reason phrase.
                    deliverError(id, callback, response.code(), response.message());
                    return;
                }
                try {
                    deliver(id, callback, body);
                } catch (RuntimeException e) {
                    // A gson parse failure is a RuntimeException, so malformed JSON also ends in
                    // onReceiveError with errno -1.
                    deliverError(id, callback, -1, e.getMessage());
                }
            }
        });
        return id;
    }

    @SuppressWarnings("unchecked")
    private <T> void deliver(String id, NetRequestCallback<T> callback, String body) {
        Type type = replyType(callback);
        // A String callback gets the raw body; otherwise gson parses it, and an empty or null body
        // yields a null reply rather than an error.
        Object reply = type == String.class ? body : gson.fromJson(body, type);
        post(callback, () -> callback.onReceiveResponse(id, (T) reply));
    }

    private void deliverError(String id, NetRequestCallback<?> callback, int errno, String errmsg) {
        BaseNetResponse error = new BaseNetResponse();
        error.errno = errno;
        error.errmsg = errmsg;
        post(callback, () -> callback.onReceiveError(id, error));
    }

    private void post(NetRequestCallback<?> callback, Runnable delivery) {
        // With a null callback nothing is posted, though the request is still sent.
        if (callback != null) {
            mainHandler.post(delivery);
        }
    }

    /** The T of the callback's NetRequestCallback&lt;T&gt; (or of a generic base class), else BaseNetResponse. */
    private static Type replyType(NetRequestCallback<?> callback) {
        // Walks the class and then its superclasses; at each level the interfaces are tried before
        // the generic superclass.
        for (Class<?> c = callback == null ? null : callback.getClass(); c != null; c = c.getSuperclass()) {
            for (Type t : c.getGenericInterfaces()) {
                Type arg = typeArgument(t);
                if (arg != null) {
                    return arg;
                }
            }
            // An anonymous subclass of NetRequestCallbackAdapter<Foo> is found here, because its
            // generic superclass carries Foo.
            Type arg = typeArgument(c.getGenericSuperclass());
            if (arg != null) {
                return arg;
            }
        }
        return BaseNetResponse.class;
    }

    private static Type typeArgument(Type t) {
        if (t instanceof ParameterizedType
                && NetRequestCallback.class.isAssignableFrom((Class<?>) ((ParameterizedType) t).getRawType())) {
            Type arg = ((ParameterizedType) t).getActualTypeArguments()[0];
            // A type variable or wildcard is skipped, so class Cb<T> :
            // NetRequestCallbackAdapter<T> finds nothing and falls back to BaseNetResponse.
            return arg instanceof Class || arg instanceof ParameterizedType ? arg : null;
        }
        return null;
    }
}
