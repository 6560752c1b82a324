/*
 * Holds the internal page-name strings and translates them into external labels through
 * toPageLabel, which covers all eleven constants declared here.
 */
package app.assistant;

public class PageNames {
    public static final String mainPage = "main_page";
    public static final String quickSettingsPage = "self_navigation_quicksettings";
    public static final String cruisePage = "page_cruise";
    public static final String naviPage = "navi_page";
    public static final String drivingReportPage = "self_driving_report";
    public static final String navigationReportPage = "self_navigation_report";
    public static final String sugPage = "sug_page";
    public static final String passengerMainPage = "psnger_main";
    public static final String recPage = "rec_page";
    public static final String nonePage = "none";
    public static final String poiPage = "poi_page";

    // Maps an internal page name to its label; unknown names map to "none".
    public static String toPageLabel(String pageName) {
        // A switch on a String throws NullPointerException when pageName is null, so callers must
        // pass a non-null name. The case labels repeat the constants' literal values, so changing
        // a constant also requires changing its case here. For example, "navi_page" returns
        // "fullnavi".
        switch (pageName) {
            case "main_page":
                return "homepage";
            case "rec_page":
                return "recommend";
            case "psnger_main":
                return "sixfive_homepage";
            case "navi_page":
                return "fullnavi";
            // The cruise page is the one name whose label is the name itself, unchanged.
            case "page_cruise":
                return "page_cruise";
            case "poi_page":
                return "poi_detail";
            case "self_navigation_report":
                return "navi_report";
            case "self_driving_report":
                return "driving_report";
            case "sug_page":
                return "textsearch";
            case "self_navigation_quicksettings":
                return "quick_setting";
            // "none" falls through to default, so an unrecognised name such as "foo" also yields
            // "none".
            case "none":
            default:
                return "none";
        }
    }
}
