package markers

/**
 * Marks the factory calls that convert a host into a request object; adds no behaviour.
 */
@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.FUNCTION)
annotation class ConverterMarker
