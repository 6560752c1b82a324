/*
 * Supplies the localized title and body strings for permission prompts (location, microphone,
 * camera, storage) and for location-toggle prompts. Each getter is a static, Java-callable lookup
 * through one shared Resources instance. That instance is fetched lazily from the application
 * context on the first call to any getter. No string is cached: every call goes back to
 * Resources.getString, so callers get whatever the resources resolve to at that moment. The
 * getters come in title/content pairs for a window, dialog or card surface; microphone dialogs
 * have one title but three content variants.
 */
package com.didi.sdk.foundation.permission

import android.content.res.Resources
import com.didi.sdk.business.api.AppContext

/**
 * Holds no instance state; callers use only the companion getters.
 */
class KFPermissionConstants {

    companion object {

        /**
         * Kotlin's lazy defaults to synchronized initialization, so concurrent first calls resolve
         * the application context once. It is read on the first getter call, not at class load, so
         * AppContext must be initialized before any getter runs.
         */
        private val resDelegate = lazy { AppContext.getInstance().appContext.resources }

        /**
         * Every read goes through the delegate, so the lookup happens at most once and later reads
         * reuse the same Resources object.
         */
        private val resources: Resources
        get() = resDelegate.value

        @JvmStatic
        fun getLocPermissionWindowTitle(): String =
            resources.getString(R.string.kf_loc_permission_tips_window_title)

        @JvmStatic
        fun getLocPermissionWindowContent(): String =
            resources.getString(R.string.kf_loc_permission_tips_window_content)

        @JvmStatic
        fun getMicPermissionWindowTitle(): String =
            resources.getString(R.string.kf_mic_permission_tips_window_title)

        @JvmStatic
        fun getMicPermissionWindowContent(): String =
            resources.getString(R.string.kf_mic_permission_tips_window_content)

        @JvmStatic
        fun getCameraPermissionWindowTitle(): String =
            resources.getString(R.string.kf_camera_permission_tips_window_title)

        @JvmStatic
        fun getCameraPermissionWindowContent(): String =
            resources.getString(R.string.kf_camera_permission_tips_window_content)

        @JvmStatic
        fun getSdcardPermissionWindowTitle(): String =
            resources.getString(R.string.kf_sdcard_permission_tips_window_title)

        @JvmStatic
        fun getSdcardPermissionWindowContent(): String =
            resources.getString(R.string.kf_sdcard_permission_tips_window_content)


        /**
         * The dialog getters below use separate resource keys from the window getters above, so
         * the same permission can show different wording on each surface.
         */
        @JvmStatic
        fun getCameraPermissionDialogTitle(): String =
            resources.getString(R.string.kf_camera_permission_tips_dialog_title)

        @JvmStatic
        fun getCameraPermissionDialogContent(): String =
            resources.getString(R.string.kf_camera_permission_tips_dialog_content)

        @JvmStatic
        fun getSdcardPermissionDialogTitle(): String =
            resources.getString(R.string.kf_sdcard_permission_tips_dialog_title)

        @JvmStatic
        fun getSdcardPermissionDialogContent(): String =
            resources.getString(R.string.kf_sdcard_permission_tips_dialog_content)

        @JvmStatic
        fun getMicPermissionDialogTitle(): String =
            resources.getString(R.string.kf_mic_permission_tips_dialog_title)

        /**
         * Microphone dialogs share the title above but choose one of three content strings, each
         * keyed to a distinct situation in its resource name; the caller picks the variant.
         */
        @JvmStatic
        fun getMicPermissionDialogContentStartOff(): String =
            resources.getString(R.string.kf_mic_permission_tips_dialog_content_for_start_off)

        @JvmStatic
        fun getMicPermissionDialogContentAutoEndOff(): String =
            resources.getString(R.string.kf_mic_permission_tips_dialog_content_for_auto_end_off)

        @JvmStatic
        fun getMicPermissionDialogContentTripCheck(): String =
            resources.getString(R.string.kf_mic_permission_tips_dialog_content_for_trip_check)

        /**
         * Location card strings are split into foreground and background keys; only background has
         * a matching dialog pair below.
         */
        @JvmStatic
        fun getLocForegroundPermissionCardTitle(): String =
            resources.getString(R.string.kf_loc_foreground_permission_tips_card_title)

        @JvmStatic
        fun getLocForegroundPermissionCardContent(): String =
            resources.getString(R.string.kf_loc_foreground_permission_tips_card_content)

        @JvmStatic
        fun getLocBackgroundPermissionCardTitle(): String =
            resources.getString(R.string.kf_loc_background_permission_tips_card_title)

        @JvmStatic
        fun getLocBackgroundPermissionCardContent(): String =
            resources.getString(R.string.kf_loc_background_permission_tips_card_content)


        @JvmStatic
        fun getLocBackgroundPermissionDialogTitle(): String =
            resources.getString(R.string.kf_loc_background_permission_tips_dialog_title)

        @JvmStatic
        fun getLocBackgroundPermissionDialogContent(): String =
            resources.getString(R.string.kf_loc_background_permission_tips_dialog_content)


        /**
         * Toggle getters are for the location switch state rather than the permission grant. They
         * cover three states (off, GPS-only, network-only), each with its own title and content.
         */
        @JvmStatic
        fun getLocToggleDialogTitleOff(): String =
            resources.getString(R.string.kf_loc_toggle_tips_dialog_title_for_off)

        @JvmStatic
        fun getLocToggleDialogContentOff(): String =
            resources.getString(R.string.kf_loc_toggle_tips_dialog_content_for_off)

        @JvmStatic
        fun getLocToggleDialogTitleGpsOnly(): String =
            resources.getString(R.string.kf_loc_toggle_tips_dialog_title_for_mode_gps_only)

        @JvmStatic
        fun getLocToggleDialogContentGpsOnly(): String =
            resources.getString(R.string.kf_loc_toggle_tips_dialog_content_for_mode_gps_only)

        @JvmStatic
        fun getLocToggleDialogTitleNetOnly(): String =
            resources.getString(R.string.kf_loc_toggle_tips_dialog_title_for_mode_net_only)

        @JvmStatic
        fun getLocToggleDialogContentNetOnly(): String =
            resources.getString(R.string.kf_loc_toggle_tips_dialog_content_for_mode_net_only)

        /**
         * The card toggle getters mirror the three dialog toggle states one for one but read
         * separate resource keys.
         */
        @JvmStatic
        fun getLocToggleCardTitleOff(): String =
            resources.getString(R.string.kf_loc_toggle_tips_card_title_for_off)

        @JvmStatic
        fun getLocToggleCardContentOff(): String =
            resources.getString(R.string.kf_loc_toggle_tips_card_content_for_off)

        @JvmStatic
        fun getLocToggleCardTitleGpsOnly(): String =
            resources.getString(R.string.kf_loc_toggle_tips_card_title_for_mode_gps_only)

        @JvmStatic
        fun getLocToggleCardContentGpsOnly(): String =
            resources.getString(R.string.kf_loc_toggle_tips_card_content_for_mode_gps_only)

        @JvmStatic
        fun getLocToggleCardTitleNetOnly(): String =
            resources.getString(R.string.kf_loc_toggle_tips_card_title_for_mode_net_only)

        @JvmStatic
        fun getLocToggleCardContentNetOnly(): String =
            resources.getString(R.string.kf_loc_toggle_tips_card_content_for_mode_net_only)
    }
}
