/*
 * The fields are public and set directly; index also starts at 0.
 */
package app.navigation;

/**
 * Coordinates start at 0, so an unset point reads as 0,0.
 */
public class GeoPoint {
    public double longitude = 0;
    public double latitude = 0;
    public int index;
}
