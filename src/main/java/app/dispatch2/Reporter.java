package app.dispatch2;

import androidx.annotation.Keep;

/**
 * Implementations are found by ServiceLoader, and the last one loaded receives every dispatch.
 */
@Keep
public interface Reporter {
    void report(String category, String message);
}
