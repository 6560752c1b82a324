// Stand-in for the business SDK's location service: keeps the last position, fix and city handed to
// it.
package com.didi.sdk.business.api;

public class LocService {
    private static final LocService INSTANCE = new LocService();

    private volatile double lat;
    private volatile double lng;
    private volatile String cityId;
    private volatile Location lastLocation;

    public static LocService getInstance() {
        return INSTANCE;
    }

    public void setLocation(double lat, double lng, int cityId) {
        this.lat = lat;
        this.lng = lng;
        this.cityId = String.valueOf(cityId);
    }

    public void setCityId(int cityId) {
        this.cityId = String.valueOf(cityId);
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public double getLat() {
        return lat;
    }

    public double getLng() {
        return lng;
    }

    public String getCityId() {
        return cityId;
    }

    public void setLastLocation(Location location) {
        this.lastLocation = location;
    }

    public Location getLastLocation() {
        return lastLocation;
    }

    /** The last fix as a lat/lng pair, or null without one. */
    public LatLng getLatLng() {
        Location location = lastLocation;
        return location == null ? null : new LatLng(location.latitude, location.longitude);
    }

    public static class LatLng {
        public final double lat;
        public final double lng;

        public LatLng(double lat, double lng) {
            this.lat = lat;
            this.lng = lng;
        }
    }

    /** A fix and the detail the location server sent with it. */
    public static class Location {
        public final double latitude;
        public final double longitude;
        public final Detail detail;

        public Location(double latitude, double longitude, Detail detail) {
            this.latitude = latitude;
            this.longitude = longitude;
            this.detail = detail;
        }

        public double getLatitude() {
            return latitude;
        }

        public double getLongitude() {
            return longitude;
        }

        public Detail getDetail() {
            return detail;
        }
    }

    public static class Detail {
        public final Endpoint endpoint;

        public Detail(Endpoint endpoint) {
            this.endpoint = endpoint;
        }

        public Endpoint getEndpoint() {
            return endpoint;
        }
    }

    /** Where the city of a fix is asked for. */
    public static class Endpoint {
        private final String baseUrl;
        private final String path;
        private final boolean needCounty;

        public Endpoint(String baseUrl, String path, boolean needCounty) {
            this.baseUrl = baseUrl;
            this.path = path;
            this.needCounty = needCounty;
        }

        public String getBaseUrl() {
            return baseUrl;
        }

        public String getPath() {
            return path;
        }

        public boolean isNeedCounty() {
            return needCounty;
        }
    }
}
