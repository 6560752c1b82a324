/*
 * Pairs a numeric code with its message; three shared constants are predefined, and more can be
 * built through the public constructor.
 */
package outcome;

/**
 * The outcome of a collection flow: a code and its message.
 */
public class ResultCode {
    public static final ResultCode SUCCESS = new ResultCode(100000, "success");
    public static final ResultCode BIOMETRIC_DOWNGRADE = new ResultCode(100024, "biometric downgraded");
    public static final ResultCode SESSION_MISSING = new ResultCode(100025, "no collection session");

    /**
     * No equals is defined, so compare the code values rather than separately built instances.
     */
    public final int code;
    public final String message;

    public ResultCode(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
