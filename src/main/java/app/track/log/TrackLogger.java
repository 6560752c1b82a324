/*
 * Static facade that routes tracking logs to one shared sink. init installs the default sink
 * unless a sink is already set or the context reports one particular app source. Until a sink
 * exists, and whenever the config switch reports logging disabled, each log method drops its
 * message without error.
 */
package app.track.log;

import com.didichuxing.tracklib.AppSource;
import com.didichuxing.tracklib.ITrackerContext;

import config.TrackConfig;

public class TrackLogger {
    //debug日志tag
    public static String TAG_APOLLO = "Apollo";

    //diff功能类型
    public static String FEATURE_NETWORK = "network";
    public static String FEATURE_DISTRACTION = "distraction";
    public static String FEATURE_RISK = "risk";
    public static String FEATURE_JOLT = "jolt";
    public static String FEATURE_OTHER = "other";
    public static String FEATURE_HEART_BEAT = "heartBeat";
    public static String FEATURE_INTERFACE = "interface";


    /**
     * Stays null until init or an outside assignment sets it; init never replaces a sink that is
     * already present.
     */
    public static LogSink sink;

    public static void init(ITrackerContext context) {
        // A null context leaves the sink untouched, so logging stays off if no sink was set.
        if (context == null) {
            return;
        }
        if (sink == null && context.getAppSource() != AppSource.DIDI_DESIGNATED_DRIVER) {
            sink = new DefaultLogSink();
        }
    }

    public static void logWarn(String msg) {
        //控制开关
        if (!TrackConfig.isLogEnabled()) {
            return;
        }
        // This null check covers calls made before init, or after init skipped the default sink.
        if (sink != null) {
            sink.warn(msg);
        }
    }

    public static void logInfo(String msg) {
        //控制开关
        if (!TrackConfig.isLogEnabled()) {
            return;
        }
        if (sink != null) {
            sink.info(msg);
        }
    }

    public static void logTrace(String msg) {
        //控制开关
        if (!TrackConfig.isLogEnabled()) {
            return;
        }
        if (sink != null) {
            sink.trace(msg);
        }
    }

    public static void logFeature(String featureType, String featureName, String msg) {
        //控制开关
        if (!TrackConfig.isLogEnabled()) {
            return;
        }
        if (sink != null) {
            sink.logFeature(featureType, featureName, msg);
        }
    }

    public static void logDebug(String msg) {
        //控制开关
        if (!TrackConfig.isLogEnabled()) {
            return;
        }
        if (sink != null) {
            sink.debug(msg);
        }
    }

    public static void logError(String msg) {
        //控制开关
        if (!TrackConfig.isLogEnabled()) {
            return;
        }
        if (sink != null) {
            sink.error(msg);
        }
    }

}
