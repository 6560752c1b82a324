// Stand-in for the maker's tracker network settings (NetworkConfig): the hosts and param provider
// handed to Tracker.init.
package com.didi.sdk.business.api;

import android.content.Context;

public class NetworkConfig {

    public interface ParamProvider {
        String packageName();

        String channel();

        String productId();

        String companyId();
    }

    public final Context context;
    public final String masHost;
    public final String omegaHost;
    public final ParamProvider paramProvider;

    NetworkConfig(Builder b) {
        context = b.context;
        masHost = b.masHost;
        omegaHost = b.omegaHost;
        paramProvider = b.paramProvider;
    }

    public static class Builder {
        private Context context;
        private String masHost;
        private String omegaHost;
        private ParamProvider paramProvider;

        public Builder setContext(Context context) {
            this.context = context;
            return this;
        }

        public Builder setMasHost(String masHost) {
            this.masHost = masHost;
            return this;
        }

        public Builder setOmegaHost(String omegaHost) {
            this.omegaHost = omegaHost;
            return this;
        }

        public Builder setParamProvider(ParamProvider paramProvider) {
            this.paramProvider = paramProvider;
            return this;
        }

        public NetworkConfig build() {
            return new NetworkConfig(this);
        }
    }
}
