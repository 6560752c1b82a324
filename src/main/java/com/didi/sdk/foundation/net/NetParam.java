/*
 * Describes one network request as an immutable value built through Builder: request type, base
 * URL, path, parameters, cache, retry, background and thread flags, and an optional request key.
 * build copies the builder's map into an unmodifiable one, and toBuilder copies everything back,
 * so a request is changed by rebuilding rather than in place. The public tag field is the only
 * mutable part and is not carried across toBuilder or clone.
 */
package com.didi.sdk.foundation.net;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.didi.sdk.foundation.net.biz.NetRequestObserver;
import com.didi.sdk.foundation.net.core.NetRequestType;
import com.didichuxing.foundation.rpc.annotation.ThreadType;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class NetParam implements Cloneable, NetRequestObserver.RequestTagProvider {
    private final NetRequestType requestType;
    private final String baseUrl;
    private final boolean cacheEnabled;
    private final boolean retryEnabled;
    private final boolean background;
    private final String path;
    private final Map<String, Object> params;
    private final ThreadType threadType;
    @Nullable
    private final String requestKey;

    /**
     * Set directly by callers and returned by getTag; neither Builder nor the constructor copies
     * it, so a clone starts with tag null.
     */
    public Object tag;

    private NetParam(Builder builder) {
        this.requestType = builder.requestType;
        this.baseUrl = builder.baseUrl;
        this.path = builder.path;
        // A copy of the builder's map, so a later putParam on the same builder leaves every
        // NetParam it already built unchanged.
        this.params = Collections.unmodifiableMap(new HashMap<>(builder.params));
        this.cacheEnabled = builder.cacheEnabled;
        this.retryEnabled = builder.retryEnabled;
        this.background = builder.background;
        this.threadType = builder.threadType;
        this.requestKey = builder.requestKey;
    }

    public NetRequestType getRequestType() {
        return requestType;
    }

    public String getPath() {
        return path;
    }

    public boolean isBaseUrlEmpty() {
        // True for both a null and a zero-length base URL.
        return TextUtils.isEmpty(baseUrl);
    }

    @Override
    public NetParam clone() {
        // Rebuilds through a builder instead of calling super.clone, so no
        // CloneNotSupportedException can arise and params get a fresh copy.
        return toBuilder().build();
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    public boolean getBackground() {
        return background;
    }

    public boolean getCacheEnabled() {
        return cacheEnabled;
    }

    public ThreadType getThreadType() {
        return threadType;
    }

    public boolean getRetryEnabled() {
        return retryEnabled;
    }

    public Builder toBuilder() {
        return new Builder(this);
    }

    @Nullable
    public String getRequestKey() {
        return requestKey;
    }

    @Override
    public Object getTag() {
        return tag;
    }

    public Map<String, Object> getParams() {
        // The map is unmodifiable; calling put or remove on it throws
        // UnsupportedOperationException.
        return params;
    }

    public static class Builder {
        /**
         * Defaults for a fresh builder: the default request type, base URL from
         * NetSpiDepsApi.getVersion, cache and retry on, foreground, main thread, and no request
         * key.
         */
        private NetRequestType requestType = NetRequestType.getDefault();
        private String baseUrl = NetSpiDepsApi.getVersion();
        private String path;
        private final Map<String, Object> params = new HashMap<>();
        private boolean cacheEnabled = true;
        private boolean retryEnabled = true;
        private boolean background = false;
        private ThreadType threadType = ThreadType.MAIN;
        /**
         * Public, so it can also be assigned directly instead of through setRequestKey.
         */
        public String requestKey;

        public Builder() {
        }

        /**
         * Copies every field of an existing request, including its params without re-filtering
         * them, but not its tag.
         */
        private Builder(NetParam netParam) {
            this.requestType = netParam.requestType;
            this.baseUrl = netParam.baseUrl;
            this.path = netParam.path;
            this.cacheEnabled = netParam.cacheEnabled;
            this.retryEnabled = netParam.retryEnabled;
            this.background = netParam.background;
            this.params.putAll(netParam.params);
            this.threadType = netParam.threadType;
            this.requestKey = netParam.requestKey;
        }

        public Builder setRequestType(NetRequestType requestType) {
            this.requestType = requestType;
            return this;
        }

        public Builder setPath(String path) {
            this.path = path;
            return this;
        }

        public Builder setBaseUrl(String baseUrl) {
            this.baseUrl = baseUrl;
            return this;
        }

        public Builder putAllParams(Map params) {
            // Unlike putParam this does no per-entry filtering, so empty strings, "null" strings
            // or null values in the map are stored as given; a null or empty map is a no-op.
            if (params != null && !params.isEmpty()) {
                this.params.putAll(params);
            }
            return this;
        }

        public Builder putParam(String key, Object value) {
            // Skips null or blank keys, null values, and values equal to the strings "" or "null";
            // e.g. putParam("city_id", "null") stores nothing while putParam("city_id", 0) stores
            // 0, since an Integer never equals either string. A rejected call leaves any earlier
            // value for that key in place.
            if (key != null && key.trim().length() > 0
                && value != null && !"".equals(value) && !"null".equals(value)
            ) {
                params.put(key, value);
            }
            return this;
        }

        public Builder setCacheEnabled(boolean cacheEnabled) {
            this.cacheEnabled = cacheEnabled;
            return this;
        }

        public Builder setRetryEnabled(boolean retryEnabled) {
            this.retryEnabled = retryEnabled;
            return this;
        }

        public Builder setBackground(boolean background) {
            this.background = background;
            return this;
        }

        public Builder setThreadType(ThreadType threadType) {
            this.threadType = threadType;
            return this;
        }

        public Builder setRequestKey(String requestKey) {
            this.requestKey = requestKey;
            return this;
        }

        public NetParam build() {
            return new NetParam(this);
        }
    }
}
