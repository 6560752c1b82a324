package app.dispatch2;

import annotation.Keep2;

/**
 * Implementations are found by ServiceRegistry, and the last one loaded receives every dispatch.
 */
@Keep2
public interface Reporter {
    void report(String category, String message);
}
