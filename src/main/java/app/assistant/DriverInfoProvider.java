/*
 * Supplies the driver's ID, the driver's name and the vehicle number as strings.
 */
package app.assistant;

public interface DriverInfoProvider {
    String getDriverId();

    String getDriverName();

    String getVehicleNo();
}
