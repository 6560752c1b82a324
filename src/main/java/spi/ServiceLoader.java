/*
 * The first load of a type reads its providers through java.util.ServiceLoader with the service's
 * class loader and caches the list. Every later load wraps that cached list, so iterators and get
 * see the same objects.
 */
package spi;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Provider lookup: the implementations of a service type named in META-INF/services. Each provider is
 * created once, so a later load hands back the same instances (what was added can be removed).
 */
public final class ServiceLoader<T> implements Iterable<T> {

    /**
     * Guarded by the synchronized load, the only place that reads or writes it; entries are never
     * removed.
     */
    private static final Map<Class<?>, List<?>> PROVIDERS = new HashMap<>();

    private final List<T> providers;

    private ServiceLoader(List<T> providers) {
        this.providers = providers;
    }

    @SuppressWarnings("unchecked")
    public static synchronized <T> ServiceLoader<T> load(Class<T> service) {
        List<T> providers = (List<T>) PROVIDERS.get(service);
        if (providers == null) {
            providers = new ArrayList<>();
            for (T provider : java.util.ServiceLoader.load(service, service.getClassLoader())) {
                providers.add(provider);
            }
            // Made unmodifiable before caching, so an iterator's remove throws instead of changing
            // the shared list.
            providers = Collections.unmodifiableList(providers);
            PROVIDERS.put(service, providers);
        }
        return new ServiceLoader<>(providers);
    }

    @Override
    public Iterator<T> iterator() {
        return providers.iterator();
    }

    /** The first provider, or null when there is none. */
    public T get() {
        return providers.isEmpty() ? null : providers.get(0);
    }
}
