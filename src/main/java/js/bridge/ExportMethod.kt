package js.bridge

/**
 * Names under which a method is exported to the JS bridge.
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FUNCTION)
annotation class ExportMethod(val value: Array<String>)
