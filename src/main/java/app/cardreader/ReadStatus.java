/*
 * Integer status codes: success is 0, processing is 1 and failure is -1.
 */
package app.cardreader;

public class ReadStatus {
    public static final int failure = -1;
    public static final int processing = 1;
    public static final int success = 0;
}
