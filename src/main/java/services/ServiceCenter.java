/*
 * Lookup is deferred: nothing is loaded until the supplier's get runs.
 */
package services;

import java.util.Iterator;
import java.util.ServiceLoader;
import java.util.function.Supplier;

/**
 * Finds the implementation of a service interface registered under META-INF/services.
 */
public final class ServiceCenter {

    /** The returned supplier gives the first registered implementation, or null when none is. */
    public static <T> Supplier<T> getService(Class<T> service) {
        return () -> {
            // Each get builds a new ServiceLoader, so every call instantiates the provider again
            // and returns a fresh object.
            Iterator<T> it = ServiceLoader.load(service, service.getClassLoader()).iterator();
            return it.hasNext() ? it.next() : null;
        };
    }
}
