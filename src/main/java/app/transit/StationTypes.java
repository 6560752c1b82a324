/*
 * Integer station type constants, exit as 0 and entrance as 2, with a source-retained marker
 * annotation that lists no allowed values.
 */
package app.transit;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class StationTypes {
    public static final int TYPE_EXIT = 0;
    public static final int TYPE_ENTRANCE = 2;

    @Retention(RetentionPolicy.SOURCE)
    public @interface StationTypeDef {}
}
