// Stands in for the POI SDK's AddressParam: what an address page is opened with (the address type it
// works on, global or domestic requests, and who the user is).
package com.sdk.poibase;

import poi.sdk.UserInfoProvider;

public class AddressParam<T, U> implements Cloneable {
    public int addressType;
    public boolean isGlobalRequest;
    public UserInfoProvider getUserInfoCallback;

    @Override
    @SuppressWarnings("unchecked")
    public AddressParam<T, U> clone() {
        try {
            return (AddressParam<T, U>) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
