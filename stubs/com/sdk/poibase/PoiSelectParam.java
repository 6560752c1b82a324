// Stands in for the POI SDK's PoiSelectParam: the input of one POI selection (which address it sets, the
// page it comes from, the toast to show on success, what the selection page shows, and who the user is).
package com.sdk.poibase;

import poi.sdk.UserInfoProvider;

public class PoiSelectParam<T, U> {
    public int addressType;
    public int isHomeAndCompanySet;
    public int toastTextRes;
    public String entrancePageId;
    public boolean showAddressSwitch = true;
    public int commonAddressControlType;
    public UserInfoProvider getUserInfoCallback;
}
