// Stand-in for the fused-location SDK's remote-config proxy (ApolloProxy): the v3 switch and the
// VDR settings and the network-check switch, as the app or a test set them (v3 off, GNSS off, version 0,
// network check off when unset).
package com.didi.flp.utils;

public class ApolloProxy {
    private static final ApolloProxy INSTANCE = new ApolloProxy();

    private volatile boolean v3Enabled;
    private volatile Config config = new Config(false, 0, false);
    private volatile NetworkCheckConfig networkCheckConfig = new NetworkCheckConfig();

    public static ApolloProxy getInstance() {
        return INSTANCE;
    }

    public boolean isV3Enabled() {
        return v3Enabled;
    }

    public void setV3Enabled(boolean v3Enabled) {
        this.v3Enabled = v3Enabled;
    }

    public Config getConfig() {
        return config;
    }

    public void setConfig(Config config) {
        this.config = config;
    }

    public NetworkCheckConfig getNetworkCheckConfig() {
        return networkCheckConfig;
    }

    public void setNetworkCheckConfig(NetworkCheckConfig networkCheckConfig) {
        this.networkCheckConfig = networkCheckConfig;
    }

    /** Whether the network check runs, and the least time between two checks in ms. */
    public static class NetworkCheckConfig {
        public boolean enabled;
        public long checkInterval;
    }

    public static class Config {
        private final boolean useGnss;
        private final int fusionVersion;
        private final boolean is84;

        public Config(boolean useGnss, int fusionVersion, boolean is84) {
            this.useGnss = useGnss;
            this.fusionVersion = fusionVersion;
            this.is84 = is84;
        }

        public boolean isUseGnss() {
            return useGnss;
        }

        public int getFusionVersion() {
            return fusionVersion;
        }

        public boolean is84() {
            return is84;
        }
    }
}
