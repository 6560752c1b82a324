/*
 * Holds the current driver's token, id, biz type, country and coordinate, filled from an
 * ITrackerContext. saveToPrefs stores country and coordinate, encoded with StringCodec, under keys
 * made from driverId plus a suffix constant. loadCountry and loadCoordinate read them back with
 * the same keys, so the two "Unchanged" checks compare the in-memory value with the last saved
 * one. driverId must be set before saving or loading, since it is part of every key; Java string
 * concatenation turns a null driverId into "null" in the key.
 */
package tracker2;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.didichuxing.tracklib.AppSource;
import com.didichuxing.tracklib.Country;
import com.didichuxing.tracklib.ExtraData;
import com.didichuxing.tracklib.GPSCoordinate;
import com.didichuxing.tracklib.ITrackerContext;

import codec.StringCodec;
import storage.PrefKeys;
import storage.SharedPrefsProvider;

public class DriverContext {

    public String country;
    /**
     * 当前司机的token
     */
    public String token;
    /**
     * 当前司机的gps坐标
     */
    public String coordinate;
    /**
     * 当前司机的注册Id
     */
    public String driverId;
    /**
     * Stays -1 until updateFromWithExtra copies a value from a non-null context.
     */
    public int bizType = -1;
    public int dataSourceType;
    /**
     * Empty except in the hitchhiking case set in updateFromWithExtra; getDriverKey puts it in
     * front of driverId.
     */
    public String prefix = "";
    public String extraInfo;

    /**
     * TextUtils.equals counts two nulls as equal, so a null country still matches when the stored
     * value also decodes to null.
     */
    public boolean isCountryUnchanged(Context context) {
        String prefCountry = loadCountry(context);

        if (TextUtils.equals(country, prefCountry)) {
            return true;
        }

        return false;
    }

    /**
     * A null or empty country or coordinate is skipped, so the value saved earlier stays in place
     * rather than being cleared; apply writes in the background.
     */
    public void saveToPrefs(Context context) {
        SharedPreferences.Editor editor = SharedPrefsProvider.getEditor(context);
        if (!TextUtils.isEmpty(country)) {
            editor.putString(PrefKeys.toKey(driverId + TrackerConstants.spDriverCountryKey),
                    StringCodec.encode(country));
        }
        if (!TextUtils.isEmpty(coordinate)) {
            editor.putString(PrefKeys.toKey(driverId + TrackerConstants.spDriverCoordinateKey),
                    StringCodec.encode(coordinate));
        }
        editor.apply();
    }

    public String getCoordinate() {
        return coordinate;
    }

    public boolean isCoordinateUnchanged(Context context) {
        String prefCoordinate = loadCoordinate(context);

        if (TextUtils.equals(coordinate, prefCoordinate)) {
            return true;
        }

        return false;
    }

    public void updateFrom(ITrackerContext context) {
        updateFromWithExtra(context, null);
    }

    /**
     * Fields change only when context is non-null. Country and coordinate keep their old values
     * when the context returns null for them, but token and driverId are overwritten even with
     * null. extraInfo changes only when extra is non-null, so updateFrom leaves it as it was.
     */
    public void updateFromWithExtra(ITrackerContext context, ExtraData extra) {
        if (null != context) {
            token = context.getToken();
            driverId = context.getDriverId();
            bizType = context.getBizType();
            dataSourceType = context.getDataSourceType();
            Country country = context.getCountry();
            if (country != null) {
                this.country = country.getValue();
            }
            GPSCoordinate location = context.getGPSCoordinate();
            if (location != null) {
                coordinate = location.getValue();
            }

            // prefix is "C" only while the context is hitchhiking.
            if (context.getAppSource() == AppSource.DIDI_HITCHHIKING && bizType == TrackerConstants.BizTypeIds.hitchhikingBizId) {
                prefix = "C";
            } else {
                prefix = "";
            }
        }

        if (null != extra) {
            extraInfo = extra.getInfo();
        }
    }

    public String getExtraInfo() {
        return extraInfo;
    }

    /**
     * Example: prefix "C" with driverId "42" gives "C42"; with the empty prefix the bare driverId
     * is returned, which may be null.
     */
    public String getDriverKey() {
        if (TextUtils.isEmpty(prefix)) {
            return driverId;
        } else {
            return prefix + driverId;
        }
    }

    public String getToken() {
        return token;
    }

    /**
     * Uses the same key as saveToPrefs, so a driverId change between the save and the load reads a
     * different entry.
     */
    public final String loadCountry(Context context) {
        return StringCodec.decode(SharedPrefsProvider
                .getPreferences(context).getString(PrefKeys.toKey(driverId +
                                TrackerConstants.spDriverCountryKey),
                        null));
    }

    public int getDataSourceType() {
        return dataSourceType;
    }

    public String getCountry() {
        return country;
    }

    public int getBizType() {
        return bizType;
    }

    public final String loadCoordinate(Context context) {
        return StringCodec.decode(SharedPrefsProvider
                .getPreferences(context).getString(PrefKeys.toKey(driverId +
                                TrackerConstants.spDriverCoordinateKey),
                        null));
    }
}
