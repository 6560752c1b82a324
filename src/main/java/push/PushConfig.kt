/*
 * Every getter may return null, so a caller reaching a text through notificationConfig and
 * pushInfo must check each step.
 */
package push

/** The push configuration the server hands the app. */
interface PushConfig {
    fun notificationConfig(): NotificationConfig?

    interface NotificationConfig {
        fun pushInfo(): PushInfo?
    }

    /** Texts of the connection notification: connected, connecting, offline. */
    interface PushInfo {
        fun connectedText(): String?

        fun connectingText(): String?

        fun offlineText(): String?
    }
}
