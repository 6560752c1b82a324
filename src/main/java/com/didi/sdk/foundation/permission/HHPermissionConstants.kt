/*
 * Supplies the user-facing titles and body texts for permission prompts and location-mode prompts,
 * covering camera, microphone, storage, Bluetooth, calendar, notification and location, by reading
 * string resources through the application context. Every getter is a function on the companion
 * object, and they all share two lazily created values: the app's Resources and the app name. The
 * first getter call looks up Resources, so AppContext must already hold an application context
 * before that call. The app name is read only when one of the four formatting getters runs. Apart
 * from those two values nothing is cached, so each call looks the string up again.
 */
package com.didi.sdk.foundation.permission

import com.didi.sdk.business.api.AppContext
import com.didi.sdk.business.api.AppInfo

/**
 * des：常量类
 *
 */
class HHPermissionConstants {

    /**
     * Holds all the shared state and every getter, so callers never create an instance of the
     * outer class.
     */
    companion object {

        /**
         * This is created on first access and then reused; Kotlin's default lazy is synchronized,
         * so concurrent first calls still resolve it once. If AppContext has no context yet at
         * that moment, the failure surfaces inside whichever getter ran first.
         */
        private val res by lazy { AppContext.getInstance().appContext.resources }

        /**
         * This is read once and kept for the process lifetime; it is used only by the getters that
         * pass a format argument. A later change to what AppInfo reports is not picked up here.
         */
        private val appName by lazy { AppInfo.getInstance().getAppName() }

        @JvmStatic
        fun getGpsOnlyDialogContent(): String {
            // Resources.getString throws Resources.NotFoundException if the id has no value in any
            // matching resource set, and every getter here shares that behavior.
            return res.getString(R.string.hh_loc_toggle_tips_dialog_content_for_mode_gps_only)
        }


        @JvmStatic
        fun getLocPermissionWindowTitle(): String {
            return res.getString(R.string.hh_loc_permission_tips_window_title)
        }


        @JvmStatic
        fun getCameraPermissionWindowTitle(): String {
            return res.getString(R.string.hh_camera_permission_tips_window_title)
        }


        @JvmStatic
        fun getSdcardPermissionWindowTitle(): String {
            return res.getString(R.string.hh_sdcard_permission_tips_window_title)
        }

        @JvmStatic
        fun getLocForegroundCardContent(): String {
            return res.getString(R.string.hh_loc_foreground_permission_tips_card_content)
        }

        @JvmStatic
        fun getLocToggleDialogTitleOff(): String {
            return res.getString(R.string.hh_loc_toggle_tips_dialog_title_for_off)
        }

        /**
         * This passes the app name as a format argument, so the resource is expected to contain a
         * placeholder; Android formats it with String.format, and if the text has no placeholder
         * the extra argument is silently ignored.
         */
        @JvmStatic
        fun getLocBackgroundCardContent(): String {
            return res.getString(
                R.string.hh_loc_background_permission_tips_card_content,
                appName
            )
        }


        @JvmStatic
        fun getCameraPermissionWindowContent(): String {
            return res.getString(R.string.hh_camera_permission_tips_window_content)
        }


        @JvmStatic
        fun getCameraPermissionDialogContent(): String {
            return res.getString(R.string.hh_camera_permission_tips_dialog_content)
        }


        @JvmStatic
        fun getLocToggleDialogTitleNetOnly(): String {
            return res.getString(R.string.hh_loc_toggle_tips_dialog_title_for_mode_net_only)
        }


        @JvmStatic
        fun getSdcardPermissionDialogTitle(): String {
            return res.getString(R.string.hh_sdcard_permission_tips_dialog_title)
        }


        @JvmStatic
        fun getCameraPermissionDialogTitle(): String {
            return res.getString(R.string.hh_camera_permission_tips_dialog_title)
        }


        @JvmStatic
        fun getLocForegroundCardTitle(): String {
            return res.getString(R.string.hh_loc_foreground_permission_tips_card_title)
        }


        @JvmStatic
        fun getLocToggleDialogContentNetOnly(): String {
            return res.getString(R.string.hh_loc_toggle_tips_dialog_content_for_mode_net_only)
        }
        

        @JvmStatic
        fun getLocToggleCardTitleNetOnly(): String {
            return res.getString(R.string.hh_loc_toggle_tips_card_title_for_mode_net_only)
        }


        @JvmStatic
        fun getBluetoothPermissionWindowTitle(): String {
            return res.getString(R.string.hh_bluetooth_permission_tips_window_title)
        }


        @JvmStatic
        fun getBluetoothPermissionWindowContent(): String {
            return res.getString(R.string.hh_bluetooth_permission_tips_window_content)
        }


        @JvmStatic
        fun getMicPermissionWindowTitle(): String {
            return res.getString(R.string.hh_mic_permission_tips_window_title)
        }


        @JvmStatic
        fun getSdcardPermissionWindowContent(): String {
            // This is the only storage text that substitutes the app name; the storage window
            // title, dialog title and dialog content are returned unformatted.
            return res.getString(R.string.hh_sdcard_permission_tips_window_content, appName)
        }


        @JvmStatic
        fun getCalendarPermissionWindowTitle(): String {
            return res.getString(R.string.hh_calendar_permission_tips_window_title)
        }


        @JvmStatic
        fun getLocToggleCardContentGpsOnly(): String {
            return res.getString(R.string.hh_loc_toggle_tips_card_content_for_mode_gps_only)
        }


        /**
         * This shares the microphone dialog title with the start-off and trip-check variants; the
         * caller chooses which content string fits the situation.
         */
        @JvmStatic
        fun getMicDialogContentAutoEndOff(): String {
            return res.getString(R.string.hh_mic_permission_tips_dialog_content_for_auto_end_off)
        }

        @JvmStatic
        fun getLocToggleCardContentNetOnly(): String {
            return res.getString(R.string.hh_loc_toggle_tips_card_content_for_mode_net_only)
        }


        @JvmStatic
        fun getMicPermissionWindowContent(): String {
            return res.getString(R.string.hh_mic_permission_tips_window_content)
        }


        @JvmStatic
        fun getMicDialogContentStartOff(): String {
            return res.getString(R.string.hh_mic_permission_tips_dialog_content_for_start_off)
        }


        @JvmStatic
        fun getMicPermissionDialogTitle(): String {
            return res.getString(R.string.hh_mic_permission_tips_dialog_title)
        }


        @JvmStatic
        fun getLocToggleCardContentOff(): String {
            return res.getString(R.string.hh_loc_toggle_tips_card_content_for_off)
        }


        @JvmStatic
        fun getLocToggleDialogTitleGpsOnly(): String {
            return res.getString(R.string.hh_loc_toggle_tips_dialog_title_for_mode_gps_only)
        }


        @JvmStatic
        fun getLocToggleCardTitleGpsOnly(): String {
            return res.getString(R.string.hh_loc_toggle_tips_card_title_for_mode_gps_only)
        }

        @JvmStatic
        fun getNotificationPermissionWindowTitle(): String {
            return res.getString(R.string.hh_notification_permission_tips_window_title)
        }

        /**
         * This body is indented one level deeper than the others, but the lookup itself is the
         * same as in the other getters.
         */
        @JvmStatic
        fun getMicDialogContentTripCheck(): String{
                return res.getString(R.string.hh_mic_permission_tips_dialog_content_for_trip_check)
        }

        @JvmStatic
        fun getLocToggleDialogContentOff(): String {
            return res.getString(R.string.hh_loc_toggle_tips_dialog_content_for_off)
        }

        @JvmStatic
        fun getLocBackgroundDialogTitle(): String {
            return res.getString(R.string.hh_loc_background_permission_tips_dialog_title)
        }


        @JvmStatic
        fun getCalendarPermissionWindowContent(): String {
            return res.getString(R.string.hh_calendar_permission_tips_window_content)
        }


        @JvmStatic
        fun getLocPermissionWindowContent(): String {
            return res.getString(R.string.hh_loc_permission_tips_window_content)
        }


        /**
         * This pairs with getLocBackgroundDialogTitle, which takes no argument; only the content
         * carries the app name.
         */
        @JvmStatic
        fun getLocBackgroundDialogContent(): String {
            return res.getString(
                R.string.hh_loc_background_permission_tips_dialog_content,
                appName
            )
        }

        /**
         * This is the only notification text formatted with the app name; the matching title at
         * getNotificationPermissionWindowTitle is plain.
         */
        @JvmStatic
        fun getNotificationPermissionWindowContent(): String {
            return res.getString(
                R.string.hh_notification_permission_tips_window_content,
                appName
            )
        }


        @JvmStatic
        fun getSdcardPermissionDialogContent(): String {
            return res.getString(R.string.hh_sdcard_permission_tips_dialog_content)
        }

        /**
         * Location toggle texts come in three modes (off, GPS-only, network-only), each with card
         * and dialog variants; this one returns the card title for the off mode.
         */
        @JvmStatic
        fun getLocToggleCardTitleOff(): String {
            return res.getString(R.string.hh_loc_toggle_tips_card_title_for_off)
        }

        @JvmStatic
        fun getLocBackgroundCardTitle(): String {
            // Because resources are resolved on every call, changing a string resource needs no
            // change here as long as the id and its placeholder count stay the same.
            return res.getString(R.string.hh_loc_background_permission_tips_card_title)
        }

    }
}
