/*
 * Pairs one reverse-geocoding result with the provider, time and coordinates it belongs to, so
 * they can be passed around and logged as one value. The getters return the stored fields as they
 * are. The city getters fall back to fixed defaults when no result is attached. toCsvString
 * flattens the location part into a single comma-separated line.
 */
package com.didichuxing.bigdata.dp.locsdk.impl.v3.geo;

import androidx.annotation.NonNull;

import com.sdk.poibase.model.reversegeo.ReverseGeoResult;

public class AddressWrapper {
    public static final String SEPARATOR = ",";
    public static final String DEFAULT_CITY_NAME = "default";
    public static final int DEFAULT_CITY_ID = -1;

    public String mProvider;
    public long mReverseTime;
    public double mLatitude;
    public double mLongitude;
    public ReverseGeoResult mReverseAddress;

    public AddressWrapper(@NonNull String provider,
                   long reverseTime,
                   double latitude,
                   double longitude,
                   @NonNull ReverseGeoResult reverseAddress) {
        this.mProvider = provider;
        this.mReverseTime = reverseTime;
        this.mLatitude = latitude;
        this.mLongitude = longitude;
        this.mReverseAddress = reverseAddress;
    }

    /**
     * Falls back to "default" only when the whole result is null; a result whose city_name is null
     * yields null.
     */
    public String getCityName() {
        if (null != mReverseAddress) {
            return mReverseAddress.city_name;
        }
        return DEFAULT_CITY_NAME;
    }

    public long getReverseTime() {
        return mReverseTime;
    }

    public ReverseGeoResult getReverseAddress() {
        return mReverseAddress;
    }

    public String getProvider() {
        return mProvider;
    }

    /**
     * The values are joined without quoting, and the reverse address is left out; provider "gps",
     * time 1000, latitude 39.9 and longitude 116.3 give "gps,1000,39.9,116.3".
     */
    public String toCsvString() {
        return mProvider +
                SEPARATOR +
                mReverseTime +
                SEPARATOR +
                mLatitude +
                SEPARATOR +
                mLongitude;
    }

    public double getLongitude() {
        return mLongitude;
    }

    /**
     * Returns -1 only when no result is attached; otherwise it returns the result's city_id
     * unchanged.
     */
    public int getCityId() {
        if (null != mReverseAddress) {
            return mReverseAddress.city_id;
        }
        return DEFAULT_CITY_ID;
    }

    public double getLatitude() {
        return mLatitude;
    }

    @Override
    public String toString() {
        return "AddressWrapper{"
                + "mProvider='" + mProvider + '\''
                + ", mReverseTime=" + mReverseTime
                + ", mLatitude=" + mLatitude
                + ", mLongitude=" + mLongitude
                + ", mReverseAddress=" + mReverseAddress
                + '}';
    }
}
