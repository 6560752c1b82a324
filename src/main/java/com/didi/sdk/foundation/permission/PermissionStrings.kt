/*
 * Picks the user-facing text for permission windows, dialogs and cards (location, camera,
 * microphone, storage, Bluetooth, notification, calendar) from one of two constant sets,
 * HHPermissionConstants or KFPermissionConstants. The private Selector holds the per-text choice,
 * and the companion object forwards each of its properties as a static getter for Kotlin and Java
 * callers. No text or mode is cached: every read calls Permission.getInstance() and looks at the
 * current config, so a change to hhStatus shows up on the next read. Callers need no setup or call
 * order beyond the Permission singleton being reachable.
 */
package com.didi.sdk.foundation.permission

import com.didi.sdk.business.api.Permission

/**
 *  权限文案的统一选择器，基于 Permission.getInstance().getConfig() 的 hhStatus 返回 HH/KF 文案。
 *  - hhStatus == 1 使用 KFPermissionConstants；否则（包括 config 为空）使用 HHPermissionConstants。
 *  - 部分文案固定使用 HHPermissionConstants。
 */
class PermissionStrings {

    /**
     * Holds no state of its own. Each property maps one public name to an HH constant and a KF
     * constant, and is named after the text the two constants hold.
     */
    private class Selector {

        /**
         * The single switch behind every mode-dependent getter below; a getter that ignores it
         * (the fixed-HH ones) stays on HH text even when this is false.
         */
        val useHhPermissions: Boolean
            get() {
                // Evaluated afresh on each access, with no stored result. A title and its content
                // are fetched by two separate getters and so read the config twice; if hhStatus
                // changes between the reads, one can come from KF and the other from HH. A null
                // hhStatus also compares unequal to 1, for example, so it selects HH just as a
                // null config does.
                return Permission.getInstance().config?.hhStatus != 1
            }

        /**
         * Each mode-dependent getter reads useHhPermissions first and then calls only the chosen
         * side, so the constant on the other side is never invoked for that read.
         */
        val sdcardPermissionDialogTitle: String
            get() = if (useHhPermissions) HHPermissionConstants.getSdcardPermissionDialogTitle() else KFPermissionConstants.getSdcardPermissionDialogTitle()

        /**
         * The two sides use differently named getters here: HH's getGpsOnlyDialogContent against
         * KF's getLocToggleDialogContentGpsOnly, so searching for one name will not find its
         * counterpart.
         */
        val locToggleDialogContentGpsOnly: String
            get() = if (useHhPermissions) HHPermissionConstants.getGpsOnlyDialogContent() else KFPermissionConstants.getLocToggleDialogContentGpsOnly()

        val locPermissionWindowTitle: String
            get() = if (useHhPermissions) HHPermissionConstants.getLocPermissionWindowTitle() else KFPermissionConstants.getLocPermissionWindowTitle()

        val cameraPermissionWindowTitle: String
            get() = if (useHhPermissions) HHPermissionConstants.getCameraPermissionWindowTitle() else KFPermissionConstants.getCameraPermissionWindowTitle()

        /**
         * For the foreground and background location cards and the background dialog content, the
         * KF getter names carry an extra "Permission" (getLocForegroundPermissionCardContent and
         * similar) that the HH names lack; keep that in mind when adding or renaming an entry.
         */
        val locForegroundCardContent: String
            get() = if (useHhPermissions) HHPermissionConstants.getLocForegroundCardContent() else KFPermissionConstants.getLocForegroundPermissionCardContent()

        val locToggleDialogTitleOff: String
            get() = if (useHhPermissions) HHPermissionConstants.getLocToggleDialogTitleOff() else KFPermissionConstants.getLocToggleDialogTitleOff()

        val locBackgroundCardContent: String
            get() = if (useHhPermissions) HHPermissionConstants.getLocBackgroundCardContent() else KFPermissionConstants.getLocBackgroundPermissionCardContent()

        val cameraPermissionWindowContent: String
            get() = if (useHhPermissions) HHPermissionConstants.getCameraPermissionWindowContent() else KFPermissionConstants.getCameraPermissionWindowContent()

        val cameraPermissionDialogContent: String
            get() = if (useHhPermissions) HHPermissionConstants.getCameraPermissionDialogContent() else KFPermissionConstants.getCameraPermissionDialogContent()

        val locToggleDialogTitleNetOnly: String
            get() = if (useHhPermissions) HHPermissionConstants.getLocToggleDialogTitleNetOnly() else KFPermissionConstants.getLocToggleDialogTitleNetOnly()

        val sdcardPermissionWindowTitle: String
            get() = if (useHhPermissions) HHPermissionConstants.getSdcardPermissionWindowTitle() else KFPermissionConstants.getSdcardPermissionWindowTitle()

        /**
         * Camera title and content (window and dialog) are four independent getters; nothing
         * groups them, so a caller building one dialog gets consistent text only while hhStatus
         * stays put between the calls.
         */
        val cameraPermissionDialogTitle: String
            get() = if (useHhPermissions) HHPermissionConstants.getCameraPermissionDialogTitle() else KFPermissionConstants.getCameraPermissionDialogTitle()

        val locForegroundCardTitle: String
            get() = if (useHhPermissions) HHPermissionConstants.getLocForegroundCardTitle() else KFPermissionConstants.getLocForegroundPermissionCardTitle()

        val locToggleDialogContentNetOnly: String
            get() = if (useHhPermissions) HHPermissionConstants.getLocToggleDialogContentNetOnly() else KFPermissionConstants.getLocToggleDialogContentNetOnly()

        val locToggleCardTitleNetOnly: String
            get() = if (useHhPermissions) HHPermissionConstants.getLocToggleCardTitleNetOnly() else KFPermissionConstants.getLocToggleCardTitleNetOnly()

        /**
         * Fixed to HHPermissionConstants whatever hhStatus is. bluetoothPermissionWindowTitle, bluetoothPermissionWindowContent, notificationPermissionWindowContent,
         * notificationPermissionWindowTitle, calendarPermissionWindowContent and locBackgroundDialogTitle all behave this way, so KF mode returns HH text
         * for them.
         */
        val bluetoothPermissionWindowTitle: String
            get() = HHPermissionConstants.getBluetoothPermissionWindowTitle()

        val bluetoothPermissionWindowContent: String
            get() = HHPermissionConstants.getBluetoothPermissionWindowContent()

        /**
         * The microphone window title and content switch with the mode, unlike the Bluetooth and
         * notification window texts, which stay on HH.
         */
        val micPermissionWindowTitle: String
            get() = if (useHhPermissions) HHPermissionConstants.getMicPermissionWindowTitle() else KFPermissionConstants.getMicPermissionWindowTitle()

        val micPermissionWindowContent: String
            get() = if (useHhPermissions) HHPermissionConstants.getMicPermissionWindowContent() else KFPermissionConstants.getMicPermissionWindowContent()

        /**
         * The KF side of the three mic dialog texts (start-off, trip-check, auto-end-off) is read
         * through getMicPermissionDialogContent-prefixed getters, while HH uses the shorter
         * getMicDialogContent prefix.
         */
        val micDialogContentStartOff: String
            get() = if (useHhPermissions) HHPermissionConstants.getMicDialogContentStartOff() else KFPermissionConstants.getMicPermissionDialogContentStartOff()

        val micPermissionDialogTitle: String
            get() = if (useHhPermissions) HHPermissionConstants.getMicPermissionDialogTitle() else KFPermissionConstants.getMicPermissionDialogTitle()

        val notificationPermissionWindowContent: String
            get() = HHPermissionConstants.getNotificationPermissionWindowContent()

        val sdcardPermissionWindowContent: String
            get() = if (useHhPermissions) HHPermissionConstants.getSdcardPermissionWindowContent() else KFPermissionConstants.getSdcardPermissionWindowContent()

        val locBackgroundCardTitle: String
            get() = if (useHhPermissions) HHPermissionConstants.getLocBackgroundCardTitle() else KFPermissionConstants.getLocBackgroundPermissionCardTitle()

        val locToggleCardContentOff: String
            get() = if (useHhPermissions) HHPermissionConstants.getLocToggleCardContentOff() else KFPermissionConstants.getLocToggleCardContentOff()

        val locToggleDialogContentOff: String
            get() = if (useHhPermissions) HHPermissionConstants.getLocToggleDialogContentOff() else KFPermissionConstants.getLocToggleDialogContentOff()

        val locToggleCardTitleOff: String
            get() = if (useHhPermissions) HHPermissionConstants.getLocToggleCardTitleOff() else KFPermissionConstants.getLocToggleCardTitleOff()

        val locToggleDialogTitleGpsOnly: String
            get() = if (useHhPermissions) HHPermissionConstants.getLocToggleDialogTitleGpsOnly() else KFPermissionConstants.getLocToggleDialogTitleGpsOnly()

        /**
         * Switches with the mode, whereas locBackgroundDialogTitle below is fixed to HH, so in KF
         * mode a background-location dialog built from both gets an HH title over KF content.
         */
        val locBackgroundDialogContent: String
            get() = if (useHhPermissions) HHPermissionConstants.getLocBackgroundDialogContent() else KFPermissionConstants.getLocBackgroundPermissionDialogContent()

        val locPermissionWindowContent: String
            get() = if (useHhPermissions) HHPermissionConstants.getLocPermissionWindowContent() else KFPermissionConstants.getLocPermissionWindowContent()

        val locToggleCardTitleGpsOnly: String
            get() = if (useHhPermissions) HHPermissionConstants.getLocToggleCardTitleGpsOnly() else KFPermissionConstants.getLocToggleCardTitleGpsOnly()

        val sdcardPermissionDialogContent: String
            get() = if (useHhPermissions) HHPermissionConstants.getSdcardPermissionDialogContent() else KFPermissionConstants.getSdcardPermissionDialogContent()

        val calendarPermissionWindowContent: String
            get() = HHPermissionConstants.getCalendarPermissionWindowContent()

        /**
         * KFPermissionConstants does have getLocBackgroundPermissionDialogTitle, but this getter
         * never calls it; that KF constant is reached only through appNameText.
         */
        val locBackgroundDialogTitle: String
            get() = HHPermissionConstants.getLocBackgroundDialogTitle()

        val notificationPermissionWindowTitle: String
            get() = HHPermissionConstants.getNotificationPermissionWindowTitle()

        val micDialogContentTripCheck: String
            get() = if (useHhPermissions) HHPermissionConstants.getMicDialogContentTripCheck() else KFPermissionConstants.getMicPermissionDialogContentTripCheck()

        val micDialogContentAutoEndOff: String
            get() = if (useHhPermissions) HHPermissionConstants.getMicDialogContentAutoEndOff() else KFPermissionConstants.getMicPermissionDialogContentAutoEndOff()

        val locToggleCardContentGpsOnly: String
            get() = if (useHhPermissions) HHPermissionConstants.getLocToggleCardContentGpsOnly() else KFPermissionConstants.getLocToggleCardContentGpsOnly()

        val locToggleCardContentNetOnly: String
            get() = if (useHhPermissions) HHPermissionConstants.getLocToggleCardContentNetOnly() else KFPermissionConstants.getLocToggleCardContentNetOnly()

        /**
         * Unlike every other entry, the two sides draw on constants whose names match neither each
         * other nor this property: HH mode returns the calendar window title, KF mode returns the
         * background-location dialog title. Callers get whatever those constants hold.
         */
        val appNameText: String
            get() = if (useHhPermissions) HHPermissionConstants.getCalendarPermissionWindowTitle() else KFPermissionConstants.getLocBackgroundPermissionDialogTitle()
    }

    /**
     * Exposes the Selector's texts as static members; the Selector itself stays private, so this
     * object is the only way code outside the class reaches them.
     */
    companion object {
        /**
         * One shared instance, created with the companion. Selector keeps no fields, so sharing it
         * adds no state of its own; each read still goes through to Permission.getInstance().
         */
        private val selector = Selector()
        @JvmStatic val sdcardPermissionDialogTitle: String get() = selector.sdcardPermissionDialogTitle
        @JvmStatic val locToggleDialogContentGpsOnly: String get() = selector.locToggleDialogContentGpsOnly
        @JvmStatic val locPermissionWindowTitle: String get() = selector.locPermissionWindowTitle
        @JvmStatic val cameraPermissionWindowTitle: String get() = selector.cameraPermissionWindowTitle
        @JvmStatic val locForegroundCardContent: String get() = selector.locForegroundCardContent
        @JvmStatic val locToggleDialogTitleOff: String get() = selector.locToggleDialogTitleOff
        @JvmStatic val locBackgroundCardContent: String get() = selector.locBackgroundCardContent
        @JvmStatic val cameraPermissionWindowContent: String get() = selector.cameraPermissionWindowContent
        @JvmStatic val cameraPermissionDialogContent: String get() = selector.cameraPermissionDialogContent
        @JvmStatic val locToggleDialogTitleNetOnly: String get() = selector.locToggleDialogTitleNetOnly
        @JvmStatic val sdcardPermissionWindowTitle: String get() = selector.sdcardPermissionWindowTitle
        @JvmStatic val cameraPermissionDialogTitle: String get() = selector.cameraPermissionDialogTitle
        @JvmStatic val locForegroundCardTitle: String get() = selector.locForegroundCardTitle
        @JvmStatic val locToggleDialogContentNetOnly: String get() = selector.locToggleDialogContentNetOnly
        @JvmStatic val locToggleCardTitleNetOnly: String get() = selector.locToggleCardTitleNetOnly
        /**
         * Returns HH text even when isHhEnabled is false, since the Selector property it forwards
         * to ignores the mode.
         */
        @JvmStatic val bluetoothPermissionWindowTitle: String get() = selector.bluetoothPermissionWindowTitle
        @JvmStatic val bluetoothPermissionWindowContent: String get() = selector.bluetoothPermissionWindowContent
        @JvmStatic val micPermissionWindowTitle: String get() = selector.micPermissionWindowTitle
        /**
         * The only non-text member: it exposes the same hhStatus check the texts use, read fresh
         * on each call, so a caller that tests it and then reads a text makes two separate config
         * reads.
         */
        @JvmStatic val isHhEnabled: Boolean get() = selector.useHhPermissions
        /**
         * Forwards the mixed mapping described on the Selector property: the calendar window title
         * in HH mode, the background-location dialog title in KF mode.
         */
        @JvmStatic val appNameText: String get() = selector.appNameText
        @JvmStatic val locToggleCardContentGpsOnly: String get() = selector.locToggleCardContentGpsOnly
        @JvmStatic val micDialogContentAutoEndOff: String get() = selector.micDialogContentAutoEndOff
        @JvmStatic val locToggleCardContentNetOnly: String get() = selector.locToggleCardContentNetOnly
        @JvmStatic val micPermissionWindowContent: String get() = selector.micPermissionWindowContent
        @JvmStatic val micDialogContentStartOff: String get() = selector.micDialogContentStartOff
        @JvmStatic val micPermissionDialogTitle: String get() = selector.micPermissionDialogTitle
        @JvmStatic val locToggleCardContentOff: String get() = selector.locToggleCardContentOff
        @JvmStatic val locToggleDialogTitleGpsOnly: String get() = selector.locToggleDialogTitleGpsOnly
        @JvmStatic val sdcardPermissionDialogContent: String get() = selector.sdcardPermissionDialogContent
        @JvmStatic val micDialogContentTripCheck: String get() = selector.micDialogContentTripCheck
        @JvmStatic val locToggleDialogContentOff: String get() = selector.locToggleDialogContentOff
        @JvmStatic val locBackgroundDialogTitle: String get() = selector.locBackgroundDialogTitle
        @JvmStatic val calendarPermissionWindowContent: String get() = selector.calendarPermissionWindowContent
        @JvmStatic val notificationPermissionWindowContent: String get() = selector.notificationPermissionWindowContent
        /**
         * Paired with locBackgroundDialogTitle above, which is always HH; only this content
         * follows hhStatus.
         */
        @JvmStatic val locBackgroundDialogContent: String get() = selector.locBackgroundDialogContent
        @JvmStatic val notificationPermissionWindowTitle: String get() = selector.notificationPermissionWindowTitle
        @JvmStatic val locPermissionWindowContent: String get() = selector.locPermissionWindowContent
        @JvmStatic val sdcardPermissionWindowContent: String get() = selector.sdcardPermissionWindowContent
        @JvmStatic val locToggleCardTitleOff: String get() = selector.locToggleCardTitleOff
        @JvmStatic val locToggleCardTitleGpsOnly: String get() = selector.locToggleCardTitleGpsOnly
        /**
         * The forwarders are listed in a different order from the Selector properties. A new text
         * needs both a Selector property and a matching forwarder here, or callers outside the
         * class cannot reach it.
         */
        @JvmStatic val locBackgroundCardTitle: String get() = selector.locBackgroundCardTitle
    }
}
