package app.config2;

/**
 * Class defines whether and how to report.
 */
public class ConfigDefaults {
    /**
     * All but BatchLimit and MinSampleCount are mutable and can change at runtime.
     */
    public static boolean ReportEnabled = false;  // 是否开启上报
    public static boolean SwitchEnabled = true;
    public static int SampleRate = 1; // 采样率

    public static int Level = 1;  // 日志级别
    public static final int BatchLimit = 10;
    public static final int MinSampleCount = 5; // 最小攒批数量

    /**
     * 86400000 = 24 * 60 * 60 * 1000 ms.
     */
    public static long ExpireMillis = 86400000;  // 1天
    public static long ClearIntervalMillis = 86400000;  // 1天

    public static int RetryLimit = 10;
    public static int UploadBatchSize = 10;
}
