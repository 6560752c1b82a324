/*
 * Throws a RuntimeException carrying the message on null; otherwise it returns the same reference,
 * so the check can be used inline.
 */
package app.net;

public class Preconditions {

    public static <T> T checkNotNull(T reference, String errorMessage) {
        if (reference == null) {
            throw new RuntimeException(errorMessage);
        } else {
            return reference;
        }
    }
}
