/*
 * Route request callback; onStart has an empty default, and the other three methods must be
 * implemented.
 */
package app.transit;

public interface RouteCallback {

    default void onStart(){}

    void onSuccess();

    void onFailure();

    boolean isCancelled();
}
