/*
 * Holds the string names of logged events, grouped by area into nested static classes for traffic
 * report, navigation, miscellaneous and suggestion events. Each constant is a compile-time String
 * whose value is its own name in lower case. The outer class holds no state and only namespaces
 * the groups, so a name is reached as EventNames.NaviEvents.NAVI_FUNC_START and similar.
 */
package app.logevent;

public class EventNames {

    /**
     * Holds a single constant; the traffic report request and success names are kept in NaviEvents
     * instead.
     */
    public static class TrafficReportEvents {
        public static final String TRAFFIC_REPORT_EXIT = "traffic_report_exit";
    }

    /**
     * Navigation event names: voice, view, broadcast, route, mode and traffic switches, position
     * correction, road refresh and change, and the eda, eta and poi start names.
     */
    public static class NaviEvents {
        public static final String NAVI_FUNC_START = "navi_func_start";
        public static final String NAVI_FUNC_STOP = "navi_func_stop";
        public static final String NAVI_VOICE_ON = "navi_voice_on";
        public static final String NAVI_VOICE_OFF = "navi_voice_off";
        public static final String NAVI_VIEW_FULL = "navi_view_full";
        public static final String NAVI_VIEW_PART = "navi_view_part";
        public static final String NAVI_VIEW_SWITCH = "navi_view_switch";
        public static final String NAVI_VOICE_MAX = "navi_voice_max";
        public static final String NAVI_BROADCAST_NEXT = "navi_broadcast_next";
        public static final String NAVI_BROADCAST_CHANGE = "navi_broadcast_change";
        public static final String NAVI_ROUTE_SWITCH = "navi_route_switch";
        public static final String NAVI_MODE_SWITCH = "navi_mode_switch";
        public static final String NAVI_TRAFFIC_OFF = "navi_traffic_off";
        public static final String NAVI_TRAFFIC_ON = "navi_traffic_on";
        public static final String NAVI_POSITION_CORRECT = "navi_position_correct";
        /**
         * These two traffic report names belong to the navigation group even though a separate
         * TrafficReportEvents class exists.
         */
        public static final String TRAFFIC_REPORT_REQUEST_TYPE = "traffic_report_request_type";
        public static final String TRAFFIC_REPORT_REQUEST_POSITION = "traffic_report_request_position";
        public static final String TURN_ON_VOICE_SQUARE = "turn_on_voice_square";
        public static final String REFRESH_ROAD = "refresh_road";
        public static final String CHANGE_ROAD = "change_road";
        public static final String ROAD_CONDITION_BROADCAST = "road_condition_broadcast";
        public static final String TRAFFIC_REPORT_SUCCESS = "traffic_report_success";
        public static final String EDA_FUNC_START = "eda_func_start";
        public static final String ETA_FUNC_START = "eta_func_start";
        public static final String NAVI_POI_FUNC_START = "navi_poi_func_start";
        /**
         * Six names share the navi_end_replace prefix, with the suffixes null, single, multiple,
         * ignore, confirm and cancel.
         */
        public static final String NAVI_END_REPLACE_NULL = "navi_end_replace_null";
        public static final String NAVI_END_REPLACE_SINGLE = "navi_end_replace_single";
        public static final String NAVI_END_REPLACE_MULTIPLE = "navi_end_replace_multiple";
        public static final String NAVI_END_REPLACE_IGNORE = "navi_end_replace_ignore";
        public static final String NAVI_END_REPLACE_CONFIRM = "navi_end_replace_confirm";
        public static final String NAVI_END_REPLACE_CANCEL = "navi_end_replace_cancel";

    }

    /**
     * Names not tied to one feature: exceptions, network loss, popup confirm and cancel, map theme
     * and scale, and volume, brightness and shutdown changes.
     */
    public static class MiscEvents {
        public static final String EXCEPTION = "exception";
        public static final String SHOW_NAVI_LINE = "show_navi_line";
        public static final String CHAT_BROADCAST = "chat_broadcast";
        public static final String POP_OPT_CONFIRM = "pop_opt_confirm";
        public static final String POP_OPT_CANCEL = "pop_opt_cancel";
        public static final String EXCEPTION_NET_UNAVAILABLE = "exception_net_unavailable";
        /**
         * The value is the plain word "ignore", which differs from NAVI_END_REPLACE_IGNORE's
         * value.
         */
        public static final String IGNORE = "ignore";
        public static final String MAP_THEME_CHANGE = "map_theme_change";
        public static final String MAP_SCALE_CHANGE = "map_scale_change";
        public static final String TELEVI_CHANGE = "televi_change";
        public static final String SHUTDOWN = "shutdown";
        public static final String VOLUME_CHANGE = "volume_change";
        public static final String BRIGHT_CHANGE = "bright_change";
    }

    /**
     * Three start names, each ending in the _func_start suffix that the navigation start names
     * also use.
     */
    public static class SuggestionEvents {
        public static final String SUG_FUNC_START = "sug_func_start";
        public static final String SUG_EXA_FUNC_START = "sug_exa_func_start";
        public static final String REC_FUNC_START = "rec_func_start";

    }

}
