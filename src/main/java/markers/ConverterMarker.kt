package markers

/**
 * Marks a function whose arguments or result the app converts; adds no behaviour.
 */
@Retention(AnnotationRetention.BINARY)
annotation class ConverterMarker
