/*
 * Holds string constants that label map events and their sources, a key name, two locale tags, a
 * mutable timeout number and a source-only annotation type; nothing here reads or compares them.
 */
package app.map;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * map event use this keys
 */
public class MapEventKeys {

    public static final String locPoiInvalid = "loc_poi_invalid";
    public static final String clickPoi = "click_poi";
    public static final String searchPoi = "search_poi";
    public static final String followLocation = "follow_location";
    public static final String sugPoi = "sug_poi";
    public static final String changeCity = "change_city";
    public static final String changeLang = "change_lang";
    public static final String orderAfterStartPoiConfirm = "order_after_start_poi_confirm";
    public static final String backToLoc = "back_to_loc";
    public static final String sugListTail = "sug_list_tail";
    public static final String recTabHead = "rec_tab_head";
    public static final String recPoi = "rec_poi";
    public static final String clickCardListPoi = "click_card_list_poi";
    public static final String dragMap = "drag_map";
    public static final String changeProduct = "change_product";
    public static final String changeSubProduct = "change_sub_product";
    public static final String destinationConfirmMode = "destination_confirm_mode";
    public static final String defaultValue = "default";
    public static final String unknownSource = "unknown";
    public static final String selectFunction = "select_function";

    /**
     * The three constants below are not event sources: a key name and two locale tags.
     */
    public static final String operationKey = "operation_key";
    public static final String localeZhCn = "zh-CN";
    public static final String localeEnUs = "en-US";

    /**
     * 8 * 60 gives 480; the field is not final, so any code can reassign it and later readers see
     * the new value.
     */
    public static long timeoutValue = 8 * 60;

    /**
     * SOURCE retention means the annotation cannot be seen through reflection at runtime.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface SourceOnlyMarker {
    }
}
