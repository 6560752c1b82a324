/*
 * Supplies the current order ID as a string to whoever holds it.
 */
package app.assistant;

public interface OrderIdHolder {
    String getOrderId();
}
