/*
 * Answers device, app and process questions from the platform: Build fields, the package manager,
 * the activity manager, network interfaces and one preferences file. Most calls take a Context and
 * keep nothing. init stores the application context so that getDefaultAppVersion and
 * getDefaultPackageName work without one; until init runs they answer "". getAppUniId is the only
 * call that writes, and it creates its id on first use.
 */
package apputil;

import android.app.ActivityManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Process;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Collections;
import java.util.UUID;

/** Device, app and process facts the map setup, pay requests, identity collection and the JVMTI agent ask for. */
public class AppUtils {

    /** The name of this process, or "" when the system does not list it. */
    public static String getProcessName(Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (manager != null && manager.getRunningAppProcesses() != null) {
            // Matches the running process by pid, so each process of a multi-process app gets its
            // own name.
            for (ActivityManager.RunningAppProcessInfo info : manager.getRunningAppProcesses()) {
                if (info.pid == Process.myPid()) {
                    return info.processName;
                }
            }
        }
        return "";
    }

    private static Context appContext;

    /** Keeps the application context for the calls that take none. */
    public static void init(Context context) {
        // The application context is kept instead of the given one, so a passed activity is not
        // held past its life.
        appContext = context.getApplicationContext();
    }

    public static boolean isDebuggable(Context context) {
        return (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    public static String getAppName(Context context) {
        return String.valueOf(context.getApplicationInfo().loadLabel(context.getPackageManager()));
    }

    /**
     * The context is unused here, as in getBrand, getOsVersion and getOsType. These give the same
     * answers as the Build getters below.
     */
    public static String getModel(Context context) {
        return getBuildModel();
    }

    public static String getBrand(Context context) {
        return getBuildBrand();
    }

    public static String getOsVersion(Context context) {
        return getBuildOsVersion();
    }

    public static String getOsType(Context context) {
        return "android";
    }

    /** The app's version name, or "" when the package manager does not know it. */
    public static String getAppVersion(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /** The ABI this process runs as: the device's first 64-bit ABI in a 64-bit process, else its first 32-bit one. */
    public static String getAbiName(Context context) {
        // Chooses by the process's bitness, not the device's: a 32-bit process on a 64-bit device
        // reports its first 32-bit ABI. An empty list gives "".
        String[] abis = Process.is64Bit() ? Build.SUPPORTED_64_BIT_ABIS : Build.SUPPORTED_32_BIT_ABIS;
        return abis.length > 0 ? abis[0] : "";
    }

    public static String getPackageName(Context context) {
        return context.getPackageName();
    }

    public static String getBuildModel() {
        return Build.MODEL;
    }

    public static String getBuildBrand() {
        return Build.BRAND;
    }

    public static String getBuildOsVersion() {
        return Build.VERSION.RELEASE;
    }

    /** The version of the app init was given, or "" before init. */
    public static String getDefaultAppVersion() {
        return appContext == null ? "" : getAppVersion(appContext);
    }

    /** The package of the app init was given, or "" before init. */
    public static String getDefaultPackageName() {
        return appContext == null ? "" : appContext.getPackageName();
    }

    /** The first IPv4 address of this device that is not a loopback, or "" when there is none. */
    public static String getRealIp(Context context) {
        try {
            // Interfaces and addresses are walked in the order the system lists them, so the first
            // match wins. Any exception ends in "", including a null interface list reaching
            // Collections.list.
            for (NetworkInterface nif : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress address : Collections.list(nif.getInetAddresses())) {
                    if (!address.isLoopbackAddress() && address instanceof Inet4Address) {
                        return address.getHostAddress();
                    }
                }
            }
        } catch (Exception e) {
            return "";
        }
        return "";
    }

    /** An id made once for this app install and kept in its preferences. */
    public static synchronized String getAppUniId(Context context) {
        SharedPreferences sp = context.getSharedPreferences("app_uni_id", Context.MODE_PRIVATE);
        String id = sp.getString("id", null);
        // synchronized keeps two first calls in this process from making two ids. apply updates
        // the preferences in memory at once, so the next read sees the id before the disk write
        // ends. Clearing the app's data yields a new id.
        if (id == null) {
            id = UUID.randomUUID().toString();
            sp.edit().putString("id", id).apply();
        }
        return id;
    }
}
