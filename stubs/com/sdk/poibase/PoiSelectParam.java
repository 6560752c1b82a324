// Stands in for the POI SDK's PoiSelectParam: the input of one POI selection (which address it sets, the
// page it comes from, the toast to show on success, what the selection page shows).
package com.sdk.poibase;

public class PoiSelectParam<T, U> {
    public int addressType;
    public int isHomeAndCompanySet;
    public int toastTextRes;
    public String entrancePageId;
    public boolean showAddressSwitch = true;
    public int commonAddressControlType;
}
