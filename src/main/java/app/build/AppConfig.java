/*
 * Plain public fields with no validation; retryCount starts at -1, while level, timeout and mode
 * start at 0.
 */
package app.build;

import java.util.List;

public class AppConfig {
    public String name;
    public String env;
    public String region;
    public List<String> tags;
    public int retryCount = -1;
    public int level;
    public int timeout;
    public int mode;
}
