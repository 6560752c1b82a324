/*
 * Groups integer message codes and one parameter key as interface constants that classes can read
 * without qualification.
 */
package app.config5;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public interface MessageCodes {
    int defaultCode = 6;

    /**
     * Source retention means the compiler drops this annotation, so reflection never sees it.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface SourceOnly {
    }

    int errorCode = 2;
    int channelCode = 0x101;
    int pendingCode = 0x102;
    int retryCode = 0x103;
    int successCode = 0x102;
    int failedCode = 0x104;
    int timeoutCode = 0x104;

    String poiParamsKey = "params_poi";
}
