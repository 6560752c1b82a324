/*
 * Holds one random UUID string, made when the class first loads and returned unchanged on every
 * call.
 */
package device;

import java.util.UUID;

/**
 * Extra ids sent with pay requests.
 */
public class ExtraInfo {

    private static final String SUUID = UUID.randomUUID().toString();

    /** The id of this app session: one per process. */
    public static String getSuuid() {
        return SUUID;
    }
}
