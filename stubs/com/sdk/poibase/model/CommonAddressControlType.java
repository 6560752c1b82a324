// Stands in for the POI SDK's CommonAddressControlType: whether the selection page shows the common-address row.
package com.sdk.poibase.model;

public class CommonAddressControlType {
    public static final int HIDE_COMMON_ADDRESS_VIEW = 1;
}
