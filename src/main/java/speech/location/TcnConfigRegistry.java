/*
 * Maps ";"-separated version keys from config to a model version paired with a TCN engine version,
 * falling back to the "501" entry. The map keeps insertion order, which defaultConfig relies on
 * for its last fallback. The map is public and mutable, so changing it changes both lookups.
 */
package speech.location;

import com.didi.aoe.didivdr.AoeSDK;

import java.util.LinkedHashMap;
import java.util.Map;

public class TcnConfigRegistry {
    public static final int TCN_ENGINE_4 = 4;
    public static final int TCN_ENGINE_3 = 3;
    public static final int TCN_ENGINE_2 = 2;
    public static final int TCN_ENGINE_1 = 1;
    public static final int TCN_ENGINE_0 = 0;

    public static final String DEFAULT_TCN_KEY = "501";

    public static Map<String, TcnConfig> TCN_CONFIG_MAP = new LinkedHashMap<>();

    static {
        // "501"：aoe NINTH_MODEL，tcn 引擎版本 3
        TCN_CONFIG_MAP.put("501", new TcnConfig(AoeSDK.Version.NINTH_MODEL, TCN_ENGINE_3));
        // "502"：aoe TENTH_MODEL，tcn 引擎版本 4
        TCN_CONFIG_MAP.put("502", new TcnConfig(AoeSDK.Version.TENTH_MODEL, TCN_ENGINE_4));
    }

    /**
     * Null input goes straight to the default. Keys are matched exactly, with no trimming:
     * "503;502" skips 503 and returns the TENTH_MODEL/engine-4 entry, while "" or " 501" match
     * nothing and fall through to the default.
     */
    public static TcnConfig parseConfig(String tcnAndAoeVersion) {
        if (tcnAndAoeVersion == null) {
            return defaultConfig();
        } else {
            try {
                // 以 ";" 分隔的配置，例如 "501;502"
                String[] split = tcnAndAoeVersion.split(";");
                if (split != null && split.length > 0) {
                    TcnConfig tcnConfig = null;
                    // 按顺序从 Map 中查找，返回第一个匹配的 tcn 配置
                    for (String s : split) {
                        tcnConfig = TCN_CONFIG_MAP.get(s);
                        if (tcnConfig != null) {
                            return tcnConfig;
                        }
                    }
                }
            } catch (Exception e) {
                // A parsing error is logged and control continues to the default config below.
                LogManager.getLogSink().info("解析apollo Tcn 配置异常：" + e.getMessage());
            }
        }
        return defaultConfig();
    }

    /**
     * Logs each time it is used, so the log shows how often the fallback is taken.
     */
    public static TcnConfig defaultConfig() {
        LogManager.getLogSink().info("use default tcn config !!!");
        // 优先取默认的 "501" 对应的配置，否则取 Map 中的第一个
        TcnConfig config = TCN_CONFIG_MAP.get(DEFAULT_TCN_KEY);
        if (config != null) {
            return config;
        }
        // Reached only if "501" was removed; it returns the earliest inserted entry, or null when
        // the map is empty.
        for (Map.Entry<String, TcnConfig> entry : TCN_CONFIG_MAP.entrySet()) {
            return entry.getValue();
        }
        return null;
    }

    public static class TcnConfig {
        public AoeSDK.Version aoeVersion;
        public int tcnEngineVersion;

        public TcnConfig(AoeSDK.Version aoeVersion, int tcnEngineVersion) {
            this.aoeVersion = aoeVersion;
            this.tcnEngineVersion = tcnEngineVersion;
        }

        public int getTcnEngineVersion() {
            return this.tcnEngineVersion;
        }

        public AoeSDK.Version getAoeVersion() {
            return this.aoeVersion;
        }

        /**
         * Treats a missing model version or an engine version of -1 as unusable.
         */
        public boolean isInvalid() {
            return this.aoeVersion == null || this.tcnEngineVersion == -1;
        }

        @Override
        public String toString() {
            return "TCNConfig{aoeVersion=" + this.aoeVersion + ", tcnEngineVersion=" + this.tcnEngineVersion + '}';
        }
    }
}
