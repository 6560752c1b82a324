/*
 * Issues per-session request sequence numbers and a random session prefix. init must run first: it
 * builds the prefix and starts the counter at 0, and calling it again starts a new session. Before
 * init, nextSeq and currentSeq return "" and getPrefix returns null. nextSeq increments before
 * reading, so the first value is "1".
 */
package app.geo;

import com.didi.hawaii.log.HWLog;
import com.didi.hawaii.utils.HWSystem;
import com.didi.hawaii.utils.Md5Util;
import com.didi.map.alpha.adapt.MapUtil;

import java.util.concurrent.atomic.AtomicInteger;

public final class RequestSeqUtils {
    public static final int TIME_DIGITS = 10;
    public static AtomicInteger counter;
    public static boolean initialized;
    public static String sessionPrefix;

    public static String nextSeq() {
        if (counter == null) {
            return "";
        }
        return counter.incrementAndGet() + "";
    }

    public static String currentSeq() {
        if (counter == null) {
            return "";
        }
        return counter.get() + "";
    }

    public static boolean isInitialized() {
        return initialized;
    }

    public static void init() {
        sessionPrefix = generatePrefix();
        counter = new AtomicInteger(0);
        initialized = true;
        HWLog.d("hw", "NetSeqUtils-init");
    }

    // MD5 of the device fingerprint, the last 10 digits of the current time and a random number.
    public static String generatePrefix() {
        String ddfp = MapUtil.getDDFP();
        String time = Long.toString(HWSystem.currentTime());
        // The random term lies in [1e9, 1e10) and always has 10 digits, so the capacity hint
        // matches the fingerprint plus two 10-digit parts.
        return Md5Util.getMD5(new StringBuilder(ddfp.length() + TIME_DIGITS + 10).append(ddfp).append(time.substring(time.length() - TIME_DIGITS)).append((long) (1.0E9d * ((Math.random() * 9.0d) + 1.0d))).toString());
    }

    public static String getPrefix() {
        return sessionPrefix;
    }
}
