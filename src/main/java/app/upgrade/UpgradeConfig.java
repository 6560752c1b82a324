/*
 * The upgrade check pulls everything it needs through these getters, from the host activities and
 * version code to the user's identity and position. getUpgradeInfo can hand over an upgrade that
 * is already known.
 */
package app.upgrade;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.FragmentActivity;

/**
 * What the upgrade check needs to know of the app, the user and the place.
 */
public interface UpgradeConfig {

    Activity getActivity();

    FragmentActivity getFragmentActivity();

    int getVersionCode();

    UpgradeInfo getUpgradeInfo();

    String getNotifyTitle();

    String getNotifyTicker();

    String getNotifyText();

    String getAppKey();

    String getApiHost();

    int getBusinessId();

    String getCityId();

    Context getContext();

    String getLanguage();

    double getLatitude();

    double getLongitude();

    String getPhone();

    String getTicket();

    String getUserId();

    boolean isDebuggable();
}
