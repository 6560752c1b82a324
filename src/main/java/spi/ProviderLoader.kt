/*
 * Each call loads and instantiates the providers anew, using the service's own class loader.
 */
package spi

import java.util.ServiceLoader

/**
 * Finds the implementations of a service interface listed under META-INF/services, in listed order.
 */
object ProviderLoader {
    @JvmStatic
    fun <T> load(service: Class<T>): List<T> = ServiceLoader.load(service, service.classLoader).toList()
}
