// Stand-in for the POI SDK's reverse-geocoding result (ReverseGeoResult): the city it found.
package com.sdk.poibase.model.reversegeo;

public class ReverseGeoResult {
    public String city_name;
    public int city_id;
}
