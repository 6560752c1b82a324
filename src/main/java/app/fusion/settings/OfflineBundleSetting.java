/*
 * A URL test paired with its interceptor, the same ResourceInterceptor type that JalnoVel returns.
 */
package app.fusion.settings;

import web.intercept.ResourceInterceptor;

/**
 * Which URLs one business serves from offline bundles, and through which interceptor.
 */
public interface OfflineBundleSetting {
    boolean isInterceptUrl(String url);

    ResourceInterceptor offlineInterceptor();
}
