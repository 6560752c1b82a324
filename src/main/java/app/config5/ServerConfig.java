/*
 * Chooses between production and test hosts for API and point-of-interest requests through one
 * lazily created shared instance. The static switches flip a flag on that instance, and every URL
 * getter reads the flag at call time, so a switch affects only later calls.
 */
package app.config5;

public class ServerConfig {
    public static final String apiHost = "https://api.primary.example";
    public static final String commonHost = "https://common.secondary.example";
    public static final String poiHostPrimary = "https://poi-map.primary.example";
    public static final String poiHostSecondary = "https://map-poi.secondary.example";
    public static ServerConfig instance = null;
    public boolean production = true;

    public static ServerConfig getInstance() {
        // Created on first use; later calls return the same object.
        if (instance == null) {
            instance = new ServerConfig();
        }
        return instance;
    }

    public static void useTestEnvironment() {
        getInstance().production = false;
    }

    public static void useProdEnvironment() {
        getInstance().production = true;
    }

    public boolean isProduction() {
        return this.production;
    }

    public String getApiBaseUrl() {
        // Returns literals equal to apiHost and commonHost, so editing those constants does not
        // change this result.
        return this.production ? "https://api.primary.example" : "https://common.secondary.example";
    }

    public String getPoiBaseUrl() {
        return this.production ? "https://poi-map.primary.example" : "https://map-poi.secondary.example";
    }

    public String getTextSearchUrl() {
        return getPoiBaseUrl() + "/textsearch";
    }

    public String getReverseGeoUrl() {
        return getPoiBaseUrl() + "/reversegeo";
    }

    public String getRecommendUrl() {
        return getPoiBaseUrl() + "/recommend";
    }
}
