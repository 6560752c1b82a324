/*
 * String keys for the station entrance type and the departure recommendation type, with a
 * source-retained marker annotation that lists no allowed values.
 */
package app.transit;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class TransitKeys {
    public static final String STATION_ENTRANCE_TYPE_KEY = "station_entrance_type";
    public static final String DEPARTURE_REC_TYPE_KEY = "departure_rec_type";

    @Retention(RetentionPolicy.SOURCE)
    public @interface EntranceTypeDef {}
}
