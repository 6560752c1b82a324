/*
 * Identifies the device ROM by reading system properties through the getprop shell command, and
 * caches the name and version in static fields so later checks start no process. isRom runs the
 * detection on first use, and the is* helpers, getRomName and getRomVersion all go through it. The
 * overlay flow shows a dialog, opens the system overlay settings screen for a result, and keeps a
 * callback in a static field until the host Activity forwards its result to onActivityResult. The
 * notification prompt opens the app's notification settings and counts its showings in a
 * preferences store, so it appears at most MAX_REQUEST_COUNT times.
 */
package com.peltelin.driver.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.didi.sdk.business.api.AppInfoApi;
import com.didi.sdk.business.api.BusinessApi;
import com.didi.sdk.business.api.DialogApi;
import com.didi.sdk.business.api.DialogServiceProvider;
import com.didi.sdk.foundation.net.BaseNetResponse;
import com.peltelin.driver.R;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.HashMap;

import storage.PrefsStore;

/**
 * ROM识别及悬浮窗、通知权限相关工具
 */
public final class RomUtil {
    public static final String TAG = "RomUtil";
    /**
     * Passed to startActivityForResult and matched in onActivityResult, so an Activity that reuses
     * this value for another request would run the pending overlay callback on that result.
     */
    public static final int REQUEST_CODE_OVERLAY = 272;

    public static final String PROP_MIUI_VERSION_CODE = "ro.miui.ui.version.code";
    public static final String PROP_MIUI_VERSION_NAME = "ro.miui.ui.version.name";

    public static final String PROP_MIUI_HANDY_MODE = "ro.miui.has_handy_mode_sf";
    public static final String PROP_MIUI_REAL_BLUR = "ro.miui.has_real_blur";

    public static final String PROP_FLYME_PUBLISHED = "ro.flyme.published";
    public static final String PROP_MEIZU_FLYME = "ro.meizu.setupwizard.flyme";
    public static final String PROP_FLYME_ICON = "persist.sys.use.flyme.icon";
    public static final String PROP_MEIZU_FLYME_2 = "ro.meizu.setupwizard.flyme";
    public static final String PROP_FLYME_PUBLISHED_2 = "ro.flyme.published";

    public static final String PROP_EMUI_API_LEVEL = "ro.build.hw_emui_api_level";
    public static final String PROP_EMUI_VERSION = "ro.build.version.emui";

    public static final String PROP_VIVO_OS_NAME = "ro.vivo.os.name";
    public static final String PROP_VIVO_OS_VERSION = "ro.vivo.os.version";
    public static final String PROP_VIVO_OS_VERSION_COPY = "ro.vivo.os.version";
    public static final String PROP_VIVO_ROM_VERSION = "ro.vivo.rom.version";

    public static final String PROP_SMARTISAN_VERSION = "ro.smartisan.version";

    public static final String PROP_BUILD_DISPLAY_ID = "ro.build.display.id";

    public static final String PROP_LENOVO_VERSION = "ro.lenovo.lvp.version";

    public static final String PROP_GIONEE_VERSION = "ro.gn.sv.version";

    public static final String PROP_OPPO_ROM_VERSION = "ro.build.version.opporom";

    public static final String ROM_MIUI = "MIUI";
    public static final String ROM_EMUI = "EMUI";
    public static final String ROM_FLYME = "FLYME";
    public static final String ROM_OPPO = "OPPO";
    public static final String ROM_QIKU = "QIKU";
    public static final String ROM_SMARTISAN = "SMARTISAN";
    public static final String ROM_VIVO = "VIVO";
    public static final String ROM_LENOVO = "LENOVO";
    public static final String ROM_SAMSUNG = "SAMSUNG";

    /**
     * Null until the first isRom call. Only isRom assigns it, and only while it is still null, so
     * the result of the first detection holds for the life of the process.
     */
    public static String romName;
    /**
     * Set to the property value that matched, to Build.DISPLAY for the display-string match, or to
     * Build.UNKNOWN when nothing matched.
     */
    public static String romVersion;

    public static final String PREFS_NAME_NOTIFICATION_DIALOG = "notification_dialog";

    public static final String KEY_REQUEST_COUNT = "requestPermissionCount";

    /**
     * With the check below, the dialog can appear on calls one to three; from the fourth call on,
     * the method returns without showing it.
     */
    public static final int MAX_REQUEST_COUNT = 3;

    public static final int BUFFER_SIZE = 1024;

    /**
     * Created lazily on the first showNotificationDialog call that gets past the permission
     * checks.
     */
    public static PrefsStore prefs;

    /**
     * Holds only one pending callback, so a second confirm before the first result arrives
     * replaces the earlier one.
     */
    public static OverlayPermissionCallback overlayCallback;

    public interface OverlayPermissionCallback {
        void onResult();
    }

    /**
     * True only when none of the property probes in isRom matched and Build.DISPLAY contains the
     * Flyme marker.
     */
    public static boolean isFlyme() {
        return isRom(ROM_FLYME);
    }

    public static boolean isMiui() {
        return isRom(ROM_MIUI);
    }

    public static boolean isVivo() {
        return isRom(ROM_VIVO);
    }

    public static boolean isOppo() {
        return isRom(ROM_OPPO);
    }

    /**
     * 显示对话框请求开启通知权限，最多请求 MAX_REQUEST_COUNT 次
     */
    public static void showNotificationDialog(final Context context) {
        // These checks come before the counter is read, so calls made while notifications are
        // already enabled use up no attempts.
        if (AppInfo.isNotificationEnabled(context)
                || AppInfo.isNotificationDialogDisabled()) {
            return;
        }
        if (prefs == null) {
            prefs = PrefsStore.getInstance(PREFS_NAME_NOTIFICATION_DIALOG);
        }
        // Example: a stored 2 becomes 3, which is not above 3, so 3 is saved and the dialog shows.
        // A stored 3 becomes 4, so the method returns without writing, and the stored value stays
        // at 3.
        int count = prefs.getInt(KEY_REQUEST_COUNT, 0);
        count++;
        if (count > MAX_REQUEST_COUNT) {
            return;
        }
        // The count is saved before the dialog appears, so tapping "next time" or dismissing the
        // dialog still uses up one attempt.
        prefs.putInt(KEY_REQUEST_COUNT, count);
        DialogServiceProvider.DialogInfo dialogInfo = new DialogServiceProvider.DialogInfo.Builder()
                .setTitle(context.getString(R.string.hh_main_main_dialog_title, AppInfoApi.getInstance().getAppName()))
                .setContent(context.getString(R.string.hh_main_main_dialog_content))
                .addButton(new DialogServiceProvider.DialogInfo.DialogButtonInfo.Builder()
                        .setText(context.getString(R.string.hh_main_main_dialog_next_time))
                        .setKey(context.getString(R.string.hh_main_main_dialog_next_time))
                        .setType(DialogServiceProvider.BUTTON_TYPE_CANCEL)
                        .setHighlighted(false).build())
                .addButton(new DialogServiceProvider.DialogInfo.DialogButtonInfo.Builder()
                        .setText(context.getString(R.string.hh_main_main_dialog_open))
                        .setKey(context.getString(R.string.hh_main_main_dialog_open))
                        .setType(DialogServiceProvider.BUTTON_TYPE_CONFIRM)
                        .setHighlighted(true).build()).build();
        DialogApi.getDialogService().showDialog(context, dialogInfo, new DialogServiceProvider.OnButtonClickListener() {
            @Override
            public void onButtonClick(int dismissType, int buttonType, String function) {
                // The clicked button is identified by comparing function with the string the open
                // button uses as its key. The other button leads to no action.
                if (context.getString(R.string.hh_main_main_dialog_open).equals(function)) {
                    Intent intent = new Intent();
                    intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS); // 跳转到app的通知设置页
                    // Tells the notification settings screen which app's page to open.
                    intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.getApplicationContext().getPackageName());
                    context.startActivity(intent);
                }
            }
        });
    }

    public static boolean isEmui() {
        return isRom(ROM_EMUI);
    }

    /**
     * 首次调用时依次读取系统属性识别 ROM 并缓存结果
     */
    public static boolean isRom(String romName) {
        // Once a ROM is cached, the check is a plain string comparison with no process launch.
        if (RomUtil.romName != null) {
            return RomUtil.romName.equals(romName);
        }

        // The probes run in a fixed order and stop at the first non-empty value, so each later
        // probe starts a getprop process only when every earlier one came back empty.
        // TextUtils.isEmpty treats null as empty, so a probe that failed with an IOException moves
        // on to the next one.
        String property = readPropSafely(PROP_MIUI_VERSION_NAME);
        if (!TextUtils.isEmpty(property)) {
            RomUtil.romVersion = property;
            RomUtil.romName = ROM_MIUI;
        } else if (!TextUtils.isEmpty(property = readPropSafely(PROP_EMUI_VERSION))) {
            RomUtil.romVersion = property;
            RomUtil.romName = ROM_EMUI;
        } else if (!TextUtils.isEmpty(property = readPropSafely(PROP_OPPO_ROM_VERSION))) {
            RomUtil.romVersion = property;
            RomUtil.romName = ROM_OPPO;
        } else if (!TextUtils.isEmpty(property = readPropSafely(PROP_VIVO_OS_VERSION))) {
            RomUtil.romVersion = property;
            RomUtil.romName = ROM_VIVO;
        } else if (!TextUtils.isEmpty(property = readPropSafely(PROP_SMARTISAN_VERSION))) {
            RomUtil.romVersion = property;
            RomUtil.romName = ROM_SMARTISAN;
        } else {
            RomUtil.romVersion = Build.DISPLAY;
            // toUpperCase makes the match case-insensitive, so a display string containing "flyme"
            // in any letter case is detected.
            if (RomUtil.romVersion.toUpperCase().contains(ROM_FLYME)) {
                RomUtil.romName = ROM_FLYME;
            } else {
                RomUtil.romVersion = Build.UNKNOWN;
                // As a fallback, the uppercased manufacturer becomes the name, so a device whose
                // manufacturer is "samsung" matches ROM_SAMSUNG even though no property probe
                // exists for it.
                RomUtil.romName = Build.MANUFACTURER.toUpperCase();
            }
        }
        return RomUtil.romName.equals(romName);
    }

    public static boolean isQiku() {
        // The "360" comparison can match only through the manufacturer fallback, because no
        // property probe assigns that name.
        return isRom(ROM_QIKU) || isRom("360");
    }

    public static boolean isSmartisan() {
        return isRom(ROM_SMARTISAN);
    }

    public static double getEmuiVersion() {
        // Returned unchanged when the property is missing or cannot be parsed. A null result from
        // getSystemProperty throws inside the try and is caught there.
        double version = 4.0;
        try {
            String emuiVersion = getSystemProperty(PROP_EMUI_VERSION);
            // Takes the text after the first underscore, so "X_9.1" parses to 9.1. With no
            // underscore, indexOf returns -1 and the whole string is parsed. A value such as
            // "10.0.0" fails to parse and leaves 4.0.
            version = Double.parseDouble(emuiVersion.substring(emuiVersion.indexOf("_") + 1));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return version;
    }

    /**
     * Returns only the first line of getprop's output. It returns null on an IOException, and
     * readLine also gives null when the command prints nothing.
     */
    public static String getSystemProperty(String propName) {
        String line;
        BufferedReader input = null;
        try {
            java.lang.Process p = Runtime.getRuntime().exec("getprop " + propName);
            input = new BufferedReader(new InputStreamReader(p.getInputStream()), BUFFER_SIZE);
            line = input.readLine();
            input.close();
        } catch (IOException ex) {
            return null;
        } finally {
            // Closes the reader on the path where readLine throws before the close inside the try
            // is reached.
            if (input != null) {
                try {
                    input.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return line;
    }

    public static String getRomName() {
        if (romName == null) {
            // Called only to fill both cached fields; its boolean result is discarded.
            isRom("");
        }
        return romName;
    }

    public static String getRomVersion() {
        if (romVersion == null) {
            // Same as in getRomName: detection fills romVersion as a side effect.
            isRom("");
        }
        return romVersion;
    }

    /**
     * 显示悬浮窗权限申请对话框，确认后跳转系统设置页
     */
    public static void showOverlayPermissionDialog(final Context context, final String title, final boolean showNotificationAfterGrant,
                                                   final OverlayPermissionCallback callback) {
        long driverId = BusinessApi.getDriverInfo().getId();

        HashMap<String, Object> confirmParams = new HashMap<>();
        // The two parameter maps differ only in the operation value: 1 is attached to the confirm
        // click event and 2 to the cancel click event.
        confirmParams.put("operation", 1);
        confirmParams.put("driver_id", driverId);

        HashMap<String, Object> cancelParams = new HashMap<>();
        cancelParams.put("operation", 2);
        cancelParams.put("driver_id", driverId);

        DialogServiceProvider.DialogInfo dialogInfo = new DialogServiceProvider.DialogInfo.Builder()
                .setTitle(title)
                .setDialogType(1)
                .setShowEvent(new DialogServiceProvider.DialogInfo.TrackEvent("gulf_d_x_xuanfuchuangshouquan_tanchuang_sw"))
                .addButton(new DialogServiceProvider.DialogInfo.DialogButtonInfo.Builder()
                        .setType(DialogServiceProvider.BUTTON_TYPE_CANCEL)
                        .setText(context.getString(R.string.cancel_txt))
                        .setClickEvent(new DialogServiceProvider.DialogInfo.TrackEvent("gulf_d_x_xuanfuchuangshouquan_tanchuang_ck")
                                .setParams(cancelParams)).build()
                )
                .addButton(new DialogServiceProvider.DialogInfo.DialogButtonInfo.Builder()
                        .setType(DialogServiceProvider.BUTTON_TYPE_CONFIRM)
                        .setText(context.getString(R.string.hh_main_go_to_settings_page))
                        .setHighlighted(true)
                        .setClickEvent(new DialogServiceProvider.DialogInfo.TrackEvent("gulf_d_x_xuanfuchuangshouquan_tanchuang_ck")
                                .setParams(confirmParams)).build()
                ).build();
        DialogApi.getDialogService().showActionDialog(context, dialogInfo, new DialogServiceProvider.ActionCallback<BaseNetResponse>() {
            @Override
            public void onCancel(String invokeType, BaseNetResponse result, String notifyMsg) {
                // A refusal asks nothing more; the notification prompt follows the settings page.
            }

            @Override
            public void onConfirm(String invokeType, BaseNetResponse result, String notifyMsg) {
                // context must be an Activity here, because the settings page is started for a
                // result. That Activity has to forward onActivityResult to
                // RomUtil.onActivityResult.
                Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION);
                intent.setData(Uri.parse("package:" + context.getPackageName()));
                ((Activity) context).startActivityForResult(intent, REQUEST_CODE_OVERLAY);
                // Held in a static field until onActivityResult invokes and clears it, followed
                // by the notification prompt when the caller asked for it.
                RomUtil.overlayCallback = !showNotificationAfterGrant ? callback : () -> {
                    if (callback != null) {
                        callback.onResult();
                    }
                    showNotificationDialogIfNeeded(context);
                };
            }
        });
    }

    public static boolean canDrawOverlays(Context context) {
        // Settings.canDrawOverlays exists only from API level 23 on.
        return Settings.canDrawOverlays(context);
    }

    /**
     * Has the same body as getSystemProperty; this is the version that isRom uses for its probes.
     */
    public static String readPropSafely(String propName) {
        BufferedReader input = null;
        String line;
        try {
            java.lang.Process p = Runtime.getRuntime().exec("getprop " + propName);
            input = new BufferedReader(new InputStreamReader(p.getInputStream()), BUFFER_SIZE);
            line = input.readLine();
            input.close();
        } catch (IOException ex) {
            return null;
        } finally {
            if (input != null) {
                try {
                    input.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return line;
    }

    public static void onActivityResult(Context context, int requestCode, int resultCode, @Nullable Intent data) {
        // resultCode and data are not read, so the callback runs whether or not the user granted
        // the permission. canDrawOverlays reports the actual state.
        switch (requestCode) {
            case REQUEST_CODE_OVERLAY:
                if (overlayCallback != null) {
                    overlayCallback.onResult();
                    // Cleared after it runs, so a later result with the same request code does not
                    // run it again.
                    overlayCallback = null;
                }
                break;
            default:
                break;
        }
    }

    public static void showNotificationDialogIfNeeded(Context context) {
        // Every gate, including the permission state and the request counter, is applied inside
        // showNotificationDialog.
        showNotificationDialog(context);
    }

}
