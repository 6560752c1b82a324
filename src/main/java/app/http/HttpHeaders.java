/*
 * Reads one header by name from didihttp.Headers and turns it into a long.
 */
package app.http;

import didihttp.Headers;

/**
 * Reads values of HTTP headers.
 */
public final class HttpHeaders {

    /**
     * The Content-Length header as a number, or -1 when it is missing or not a number.
     */
    public static long contentLength(Headers headers) {
        String value = headers.get("Content-Length");
        if (value == null) {
            return -1;
        }
        try {
            // parseLong rejects surrounding spaces and values beyond Long.MAX_VALUE, such as " 12"
            // or twenty nines, and both end as -1.
            return Long.parseLong(value);
        } catch (NumberFormatException e) {
            return -1;
        }
    }
}
