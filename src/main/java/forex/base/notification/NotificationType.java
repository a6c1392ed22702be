/*
 * Marker interface with no methods, implemented by the base notification.
 */
package forex.base.notification;

public interface NotificationType {

}
