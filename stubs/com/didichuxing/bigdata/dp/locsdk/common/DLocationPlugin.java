// Stand-in for the location SDK's plugin contract (DLocationPlugin): start/stop, listener hand-over
// (kept by the plugin itself) and the plugin's @ServiceProvider registration.
package com.didichuxing.bigdata.dp.locsdk.common;

import provider.ServiceProvider;

public interface DLocationPlugin {
    void start();

    void stop();

    default void reStart() {
        stop();
        start();
    }

    default void destroy() {
    }

    default ServiceProvider getServiceProvider() {
        return getClass().getAnnotation(ServiceProvider.class);
    }

    default void setLocationListener(DLocationListener listener) {
    }

    default void removeLocationListener(DLocationListener listener) {
    }
}
