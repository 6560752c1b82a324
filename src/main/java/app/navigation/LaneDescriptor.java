/*
 * Holds the data for one navigation lane or maneuver as public mutable fields, with nothing
 * checked on write. Callers read and set the fields directly. icon and point start as null and
 * stay null until a caller assigns them.
 */
package app.navigation;

import android.graphics.Bitmap;

import com.didi.map.outer.model.LatLng;

public class LaneDescriptor {

    public Bitmap icon = null;
    public String name;
    public String text;
    public int laneIndex;
    public long timeSeconds;
    public String description;
    public String iconName;
    public int status;
    public int count;
    public LatLng point = null;
    public String arrowCode;
    public int laneId;
    public int turnType;

    @Override
    public String toString() {
        // Joins the fields with commas and no labels, starting with laneId. icon and arrowCode are
        // left out, so two descriptors that differ only in those print the same.
        return "NavigationLaneDescriptor{ "
                + laneId
                + "," + point
                + "," + description
                + "," + name
                + "," + iconName
                + "," + count
                + "," + laneIndex
                + "," + timeSeconds
                + "," + status
                + "," + text
                + "," + turnType
                + "}";
    }
}
