/*
 * Builds an OkHttp interceptor chain by reflection and chooses the constructor arguments by the
 * constructor's parameter count. When the class loads, it reads the library version once and
 * records whether that version is at or below 3.14.0. createChain looks up the chain constructor
 * on its first call and caches both the constructor and its parameter count in static fields.
 * loadOkHttpVersion caches its result after the first call.
 */
package app.net;

import android.text.TextUtils;

import java.lang.reflect.Constructor;
import java.util.List;

import okhttp3.Call;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.internal.Version;
import okhttp3.internal.http.RealInterceptorChain;

public class OkHttpCompat {
    public static String okhttpVersion;
    public static boolean legacyChain;

    static {
        loadOkHttpVersion();
        if (!TextUtils.isEmpty(okhttpVersion)) {
            // legacyChain stays false when no version text is found; "3.12.1" compares below
            // "3.14.0", so that version sets it true.
            legacyChain = compareVersion(okhttpVersion, "3.14.0") <= 0;
        }
    }

    public static Constructor<?> chainCtor;
    public static int chainArgCount = 0;

    public static Constructor<?> transmitterCtor;

    public static Interceptor.Chain createChain(Call call, List<Interceptor> interceptors, Request req, OkHttpClient okHttpClientObj)  throws Throwable {
        try {
            RealInterceptorChain chain = null;
            // A count of 0 means the constructor has not been looked up yet; the first public
            // constructor and its arity are cached for every later call.
            if (chainArgCount == 0) {
                chainCtor = RealInterceptorChain.class.getConstructors()[0];
                chainArgCount = chainCtor.getParameterTypes().length;
            }
            Integer connectTimeout = okHttpClientObj.connectTimeoutMillis();
            Integer readTimeout = okHttpClientObj.readTimeoutMillis();
            Integer writeTimeout = okHttpClientObj.writeTimeoutMillis();
            // Only arities 8, 9 and 11 are handled; any other count leaves chain null, and null is
            // returned.
            if (chainArgCount == 8) {
                chain = (RealInterceptorChain) chainCtor.newInstance(call, interceptors, 0, null, req,
                        connectTimeout, readTimeout, writeTimeout);
            } else if (chainArgCount == 9) {
                // The Transmitter class is looked up by name only for the 9-argument constructor,
                // and its constructor is cached once found.
                if (transmitterCtor == null) {
                    transmitterCtor = Class.forName("okhttp3.internal.connection.Transmitter").getConstructors()[0];
                }
                Object transmitter = transmitterCtor.newInstance(okHttpClientObj, call);
                chain = (RealInterceptorChain) chainCtor.newInstance(interceptors, transmitter, null, 0, req,
                        call, connectTimeout, readTimeout, writeTimeout);
            } else if (chainArgCount == 11) {
                chain = (RealInterceptorChain) chainCtor.newInstance(interceptors, null, null, null, 0, req,
                        call, null, connectTimeout, readTimeout, writeTimeout);
            }
            return chain;
        } catch (Throwable e) {
            // The failure is printed and then rethrown unchanged, so callers still receive the
            // original exception.
            e.printStackTrace();
            throw e;
        }
    }

    public static boolean isLegacyChain() {
        return legacyChain;
    }

    /**
     * Compares the dot-separated parts and treats a longer part as larger before comparing text,
     * which orders digit strings without leading zeros numerically: "3.9.0" vs "3.14.0" gives 1 -
     * 2 = -1. The result is a signed difference, not just -1, 0 or 1.
     */
    public static int compareVersion(String v1, String v2) {
        String[] s1s = v1.split("\\.");
        String[] s2s = v2.split("\\.");
        int minLen = Math.min(s1s.length, s2s.length);
        int diff = 0;
        for (int i = 0; i < minLen; i ++) {
            diff = s1s[i].length() - s2s[i].length();
            if (diff == 0) {
                diff = s1s[i].compareTo(s2s[i]);
            }
            if (diff != 0) {
                break;
            }
        }
        // When all shared parts are equal, the version with more parts is larger, so "3.14" vs
        // "3.14.0" gives 2 - 3 = -1.
        return diff != 0 ? diff : s1s.length - s2s.length;
    }

    public static String loadOkHttpVersion() {
        // After the first call okhttpVersion is never null, so a failed lookup is cached as "" and
        // never retried.
        if (okhttpVersion != null) {
            return okhttpVersion;
        }
        String version = "";
        try {
            java.lang.reflect.Method method = Version.class.getDeclaredMethod("userAgent");
            final String userAgent = (String) method.invoke(null);
            // version first takes the whole user agent, so if it has no "/" the split throws, the
            // exception is caught and the full string remains; for "okhttp/3.12.1" the result is
            // "3.12.1".
            version = userAgent;
            version = userAgent.split("/")[1];
        } catch (Exception e) {
        }
        try {
            // The field lookup runs even when the method lookup succeeded, and it overrides that
            // result when it also succeeds.
            java.lang.reflect.Field field = Version.class.getDeclaredField("userAgent");
            final String userAgent = (String) field.get(null);
            version = userAgent;
            version = userAgent.split("/")[1];
        } catch (Exception e) {

        }
        // Falls back to the VERSION constant on okhttp3.OkHttp only when neither user-agent lookup
        // produced any text.
        if (TextUtils.isEmpty(version)) {
            try {
                version = (String) Class.forName("okhttp3.OkHttp").getDeclaredField("VERSION").get(null);
            } catch (Exception e) {
            }
        }
        // The static field read can return null, and that is stored as "".
        okhttpVersion = version != null ? version : "";
        return okhttpVersion;
    }
}
