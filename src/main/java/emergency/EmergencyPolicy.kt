/*
 * Forwards each offline check to a checker set from outside. A call to isOfflineAllowed before
 * checker is assigned throws UninitializedPropertyAccessException.
 */
package emergency

/**
 * Whether an emergency-type or other message may reach the driver while going offline: answered by
 * the checker the app registers.
 */
object EmergencyPolicy {

    @JvmStatic
    lateinit var checker: EmergencyTypeChecker

    @JvmStatic
    fun isOfflineAllowed(isEmergencyType: Boolean): Boolean = checker.isOfflineAllowed(isEmergencyType)

    abstract class EmergencyTypeChecker {
        abstract fun isOfflineAllowed(isEmergencyType: Boolean): Boolean
    }
}
