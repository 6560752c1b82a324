// Stand-in for the maker's remote switch SDK (Apollo): answers each toggle from the values the app or
// a test sets (off when unset), tells cache listeners when values arrive and reports reads to the log hook.
package com.didichuxing.apollo.sdk;

import com.didichuxing.apollo.sdk.log.ApolloErrorLog;
import com.didichuxing.apollo.sdk.log.ApolloLog;
import com.didichuxing.apollo.sdk.observer.OnCacheLoadedListener;

import org.json.JSONObject;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

public class Apollo {

    private static final Map<String, JSONObject> TOGGLES = new ConcurrentHashMap<>();

    private static final List<OnCacheLoadedListener> CACHE_LISTENERS = new CopyOnWriteArrayList<>();

    private static volatile Consumer<ApolloLog> logHook;

    private static volatile Consumer<ApolloErrorLog> errorLogHook;

    /** Sets a toggle as the server would send it; params may be null. Null allow removes it. */
    public static void setToggle(String name, Boolean allow, JSONObject params) {
        if (allow == null) {
            TOGGLES.remove(name);
            return;
        }
        try {
            JSONObject json = new JSONObject().put("name", name).put("allow", allow ? 1 : 0);
            json.put("params", params == null ? new JSONObject() : params);
            TOGGLES.put(name, json);
        } catch (org.json.JSONException e) {
            throw new IllegalArgumentException(e);
        }
        for (OnCacheLoadedListener listener : CACHE_LISTENERS) {
            listener.onCacheLoaded();
        }
    }

    /** Hooks the SDK's log output: each toggle read, and each param that cannot be read. */
    public static void setLogHandlers(Consumer<ApolloLog> onLog, Consumer<ApolloErrorLog> onErrorLog) {
        logHook = onLog;
        errorLogHook = onErrorLog;
    }

    public static IToggle getToggle(String name) {
        return getToggle(name, false);
    }

    public static IToggle getToggle(String name, boolean defaultAllow) {
        JSONObject json = name == null ? null : TOGGLES.get(name);
        IToggle toggle = json == null ? new IToggle(name, defaultAllow, null) : new IToggle(name, json.optInt("allow") == 1, json);
        Consumer<ApolloLog> hook = logHook;
        if (hook != null) {
            hook.accept(new ApolloLog(name, toggle.allow()));
        }
        return toggle;
    }

    public static void addCacheLoadedListener(OnCacheLoadedListener listener) {
        CACHE_LISTENERS.add(listener);
    }

    public static void removeCacheLoadedListener(OnCacheLoadedListener listener) {
        CACHE_LISTENERS.remove(listener);
    }

    static void reportError(String key, String value) {
        Consumer<ApolloErrorLog> hook = errorLogHook;
        if (hook != null) {
            hook.accept(new ApolloErrorLog(key, value));
        }
    }
}
