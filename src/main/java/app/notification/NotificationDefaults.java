/*
 * An empty final class: it holds no members and cannot be subclassed.
 */
package app.notification;

public final class NotificationDefaults {
}
