/*
 * Static registry and hub for login providers. Providers are added to a list created on the first
 * add, looked up by type, filtered by availability and pruned. Logging and tracking go through
 * optional listeners set at startup; while a listener is unset, log and track calls do nothing.
 * Tracking is handed to a background thread, so events arrive after trackAsync returns.
 */
package com.didi.thirdpartylogin.base;

import android.text.TextUtils;

import com.didi.thirdpartylogin.base.onekey.AbsOneKeyLogin;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ThirdPartyLoginManager {

    public static ThirdPartyLoginLogListener logListener;

    public static ThirdPartyLoginTrackListener trackListener;

    /**
     * Null until the first addLogin, so getLoginList can return null; every method here checks for
     * null before using it.
     */
    public static List<AbsThirdPartyLoginBase> loginList;

    public static AbsOneKeyLogin oneKeyLogin;

    /**
     * A single worker thread, so tracked events are delivered one at a time, in the order
     * trackAsync queued them.
     */
    private static final ExecutorService trackExecutor = Executors.newSingleThreadExecutor();

    @Deprecated
    public static void trackError(String errno, AbsThirdPartyLoginBase thirdLogin) {
        if (trackListener != null && thirdLogin != null && !TextUtils.isEmpty(errno)) {
            trackListener.onTrackError(errno, thirdLogin);
        }
    }

    @Deprecated
    public static void reportLegacyEvent(final AbsThirdPartyLoginBase thirdLogin, final String eventName) {
    }

    public static void addLogin(AbsThirdPartyLoginBase login) {
        if (login == null) {
            log("addThirdPartyLogin is null ");
            return;
        }
        if (loginList == null) {
            loginList = new ArrayList<>();
        }
        log("addThirdPartyLogin :" + login.getLoginType());
        loginList.add(login);
    }

    public static void setTrackListener(ThirdPartyLoginTrackListener listener) {
        trackListener = listener;
    }

    public static void setOneKeyLogin(AbsOneKeyLogin login) {
        oneKeyLogin = login;
    }

    public static void setLogListener(ThirdPartyLoginLogListener listener) {
        // A null listener is ignored, so an installed log listener can't be cleared through this
        // setter.
        if (listener != null) {
            ThirdPartyLoginManager.logListener = listener;
        }
        
    }

    public static void trackAsync(final AbsThirdPartyLoginBase login, final String eventName, final String value, final Map<String, Object> params) {
        if (trackListener != null && login != null && !TextUtils.isEmpty(eventName)) {
            // The listener is captured when the event is queued. A later setTrackListener call
            // does not redirect events that are already waiting.
            final ThirdPartyLoginTrackListener listener = trackListener;
            trackExecutor.execute(new Runnable() {

                @Override
                public void run() {
                    // The listener of the call is used. The detail event always goes before the
                    // plain event.
                    listener.onTrackEventDetail(login, eventName, value, params);
                    listener.onTrackEvent(login, eventName, params);
                }
            });
        }
    }

    public static boolean isAnyLoginAvailable() {
        if (loginList == null) {
            return false;
        }
        for (AbsThirdPartyLoginBase login : loginList) {
            if (login.isAvailable()) {
                return true;
            }
        }
        return false;
    }

    public static List<AbsThirdPartyLoginBase> getLoginList() {
        return loginList;
    }

    public static void removeLogin(AbsThirdPartyLoginBase login) {
        if (loginList == null) {
            return;
        }
        // Removes only the first equal entry, so a provider added twice stays registered once.
        loginList.remove(login);
    }

    public static AbsThirdPartyLoginBase findLogin(String type) {
        if (TextUtils.isEmpty(type) || loginList == null) {
            return null;
        }
        for (AbsThirdPartyLoginBase login : loginList) {
            // Both type and availability must match. An unavailable provider of the wanted type is
            // skipped and the search goes on, so a later entry of the same type can still be
            // returned.
            if (type.equals(login.getLoginType()) && login.isAvailable()) {
                return login;
            }
        }
        return null;
    }

    public static void log(String info) {
        if (logListener != null && !TextUtils.isEmpty(info)) {
            logListener.onLog(info);
        }
    }

    public static AbsOneKeyLogin getOneKeyLogin() {
        return oneKeyLogin;
    }

    public static ThirdPartyLoginTrackListener getTrackListener() {
        return trackListener;
    }


    public static void removeUnavailableLogins() {
        if (loginList != null && loginList.size() > 0) {
            // A new list replaces the old one rather than removing entries during iteration. A
            // caller that got the old list from getLoginList keeps the unfiltered version.
            List<AbsThirdPartyLoginBase> availableList = new ArrayList<AbsThirdPartyLoginBase>();
            for (AbsThirdPartyLoginBase login : getLoginList()) {
                if (login.isAvailable()) {
                    availableList.add(login);
                }
            }
            loginList = availableList;
        }
    }

}
