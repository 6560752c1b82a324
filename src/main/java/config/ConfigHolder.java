/*
 * One shared, mutable Config whose styleType starts at 0; any writer changes it for every reader,
 * with no locking.
 */
package config;

/**
 * Holds the process-wide UI config; its style type picks the look of the views that read it.
 */
public class ConfigHolder {

    private static final ConfigHolder INSTANCE = new ConfigHolder();

    private final Config config = new Config();

    public static ConfigHolder getInstance() {
        return INSTANCE;
    }

    public Config getConfig() {
        return config;
    }

    public static class Config {
        public int styleType;
    }
}
