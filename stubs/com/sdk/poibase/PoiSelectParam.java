// Stands in for the POI SDK's PoiSelectParam: the input of one POI selection.
package com.sdk.poibase;

public class PoiSelectParam<T, U> {
}
