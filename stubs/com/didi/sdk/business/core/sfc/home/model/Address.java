// Stand-in for the carpool SDK's address model (Address): a named place that travels in intents.
package com.didi.sdk.business.core.sfc.home.model;

import android.os.Parcel;
import android.os.Parcelable;

public class Address implements Parcelable {

    public String name;

    public Address(String name) {
        this.name = name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
    }

    public static final Creator<Address> CREATOR = new Creator<Address>() {
        @Override
        public Address createFromParcel(Parcel in) {
            return new Address(in.readString());
        }

        @Override
        public Address[] newArray(int size) {
            return new Address[size];
        }
    };
}
