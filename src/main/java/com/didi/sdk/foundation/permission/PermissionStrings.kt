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
     * constant. The property names do not follow the constant names, so this mapping is the only
     * place that links them.
     */
    private class Selector {

        /**
         * Every getter below that branches calls this again. Reading several texts for one screen
         * therefore queries the config once per text, and an hhStatus change between those reads
         * can mix HH and KF strings on the same screen.
         */
        val useHhPermissions: Boolean
            get() {
                // Re-read on every access, never cached, so a change to the config's hhStatus
                // takes effect on the next getter call. A null config gives null != 1, which
                // selects HH, and so does any hhStatus other than 1; only exactly 1 selects KF.
                return Permission.getInstance().config?.hhStatus != 1
            }

        val title: String
            get() = if (useHhPermissions) HHPermissionConstants.sdcardPermissionDialogTitle else KFPermissionConstants.sdcardPermissionDialogTitle

        val message: String
            get() = if (useHhPermissions) HHPermissionConstants.gpsOnlyDialogContent else KFPermissionConstants.locToggleDialogContentGpsOnly

        val positiveText: String
            get() = if (useHhPermissions) HHPermissionConstants.locPermissionWindowTitle else KFPermissionConstants.locPermissionWindowTitle

        val negativeText: String
            get() = if (useHhPermissions) HHPermissionConstants.cameraPermissionWindowTitle else KFPermissionConstants.cameraPermissionWindowTitle

        val cancelText: String
            get() = if (useHhPermissions) HHPermissionConstants.locForegroundCardContent else KFPermissionConstants.locForegroundPermissionCardContent

        val rationaleText: String
            get() = if (useHhPermissions) HHPermissionConstants.locToggleDialogTitleOff else KFPermissionConstants.locToggleDialogTitleOff

        val settingsText: String
            get() = if (useHhPermissions) HHPermissionConstants.locBackgroundCardContent else KFPermissionConstants.locBackgroundPermissionCardContent

        val denyText: String
            get() = if (useHhPermissions) HHPermissionConstants.cameraPermissionWindowContent else KFPermissionConstants.cameraPermissionWindowContent

        val grantText: String
            get() = if (useHhPermissions) HHPermissionConstants.cameraPermissionDialogContent else KFPermissionConstants.cameraPermissionDialogContent

        val hintText: String
            get() = if (useHhPermissions) HHPermissionConstants.locToggleDialogTitleNetOnly else KFPermissionConstants.locToggleDialogTitleNetOnly

        val descriptionText: String
            get() = if (useHhPermissions) HHPermissionConstants.sdcardPermissionWindowTitle else KFPermissionConstants.sdcardPermissionWindowTitle

        val noticeText: String
            get() = if (useHhPermissions) HHPermissionConstants.cameraPermissionDialogTitle else KFPermissionConstants.cameraPermissionDialogTitle

        val tipText: String
            get() = if (useHhPermissions) HHPermissionConstants.locForegroundCardTitle else KFPermissionConstants.locForegroundPermissionCardTitle

        val warningText: String
            get() = if (useHhPermissions) HHPermissionConstants.locToggleDialogContentNetOnly else KFPermissionConstants.locToggleDialogContentNetOnly

        val footerText: String
            get() = if (useHhPermissions) HHPermissionConstants.locToggleCardTitleNetOnly else KFPermissionConstants.locToggleCardTitleNetOnly

        /**
         * Fixed to HHPermissionConstants whatever hhStatus is. labelText, shortText, longText,
         * closeText, subtitleText and confirmText all behave this way, so KF mode returns HH text
         * for them.
         */
        val labelText: String
            get() = HHPermissionConstants.bluetoothPermissionWindowTitle

        val shortText: String
            get() = HHPermissionConstants.bluetoothPermissionWindowContent

        val longText: String
            get() = HHPermissionConstants.micPermissionWindowTitle

        val errorText: String
            get() = if (useHhPermissions) HHPermissionConstants.micPermissionWindowContent else KFPermissionConstants.micPermissionWindowContent

        val successText: String
            get() = if (useHhPermissions) HHPermissionConstants.micDialogContentStartOff else KFPermissionConstants.micPermissionDialogContentStartOff

        val noteText: String
            get() = if (useHhPermissions) HHPermissionConstants.micPermissionDialogTitle else KFPermissionConstants.micPermissionDialogTitle

        val closeText: String
            get() = HHPermissionConstants.notificationPermissionWindowContent

        val guideText: String
            get() = if (useHhPermissions) HHPermissionConstants.sdcardPermissionWindowContent else KFPermissionConstants.sdcardPermissionWindowContent

        val linkText: String
            get() = if (useHhPermissions) HHPermissionConstants.locBackgroundCardTitle else KFPermissionConstants.locBackgroundPermissionCardTitle

        val dialogTitleText: String
            get() = if (useHhPermissions) HHPermissionConstants.locToggleCardContentOff else KFPermissionConstants.locToggleCardContentOff

        val retryText: String
            get() = if (useHhPermissions) HHPermissionConstants.locToggleDialogContentOff else KFPermissionConstants.locToggleDialogContentOff

        val helpText: String
            get() = if (useHhPermissions) HHPermissionConstants.locToggleCardTitleOff else KFPermissionConstants.locToggleCardTitleOff

        val promptText: String
            get() = if (useHhPermissions) HHPermissionConstants.locToggleDialogTitleGpsOnly else KFPermissionConstants.locToggleDialogTitleGpsOnly

        val reasonText: String
            get() = if (useHhPermissions) HHPermissionConstants.locBackgroundDialogContent else KFPermissionConstants.locBackgroundPermissionDialogContent

        val explanationText: String
            get() = if (useHhPermissions) HHPermissionConstants.locPermissionWindowContent else KFPermissionConstants.locPermissionWindowContent

        val pageMessageText: String
            get() = if (useHhPermissions) HHPermissionConstants.locToggleCardTitleGpsOnly else KFPermissionConstants.locToggleCardTitleGpsOnly

        val pageTitleText: String
            get() = if (useHhPermissions) HHPermissionConstants.sdcardPermissionDialogContent else KFPermissionConstants.sdcardPermissionDialogContent

        val subtitleText: String
            get() = HHPermissionConstants.calendarPermissionWindowContent

        val confirmText: String
            get() = HHPermissionConstants.locBackgroundDialogTitle

        /**
         * Passes resDelegate through from whichever constants object is selected, like the string
         * properties.
         */
        val summaryText: String
            get() = if (useHhPermissions) HHPermissionConstants.resDelegate else KFPermissionConstants.resDelegate

        val captionText: String
            get() = if (useHhPermissions) HHPermissionConstants.micDialogContentTripCheck else KFPermissionConstants.micPermissionDialogContentTripCheck

        val buttonText: String
            get() = if (useHhPermissions) HHPermissionConstants.micDialogContentAutoEndOff else KFPermissionConstants.micPermissionDialogContentAutoEndOff

        val actionText: String
            get() = if (useHhPermissions) HHPermissionConstants.locToggleCardContentGpsOnly else KFPermissionConstants.locToggleCardContentGpsOnly

        val headerText: String
            get() = if (useHhPermissions) HHPermissionConstants.locToggleCardContentNetOnly else KFPermissionConstants.locToggleCardContentNetOnly

        /**
         * Unlike the other branching getters, the HH and KF sides here read differently named
         * keys: the calendar window title for HH and the background-location dialog title for KF.
         */
        val appNameText: String
            get() = if (useHhPermissions) HHPermissionConstants.calendarPermissionWindowTitle else KFPermissionConstants.locBackgroundPermissionDialogTitle
    }

    companion object {
        /**
         * A single shared instance is enough because Selector keeps no state and decides the text
         * set on every read.
         */
        private val selector = Selector()
        @JvmStatic val title: String get() = selector.title
        @JvmStatic val message: String get() = selector.message
        @JvmStatic val positiveText: String get() = selector.positiveText
        @JvmStatic val negativeText: String get() = selector.negativeText
        @JvmStatic val cancelText: String get() = selector.cancelText
        @JvmStatic val rationaleText: String get() = selector.rationaleText
        @JvmStatic val settingsText: String get() = selector.settingsText
        @JvmStatic val denyText: String get() = selector.denyText
        @JvmStatic val grantText: String get() = selector.grantText
        @JvmStatic val hintText: String get() = selector.hintText
        @JvmStatic val descriptionText: String get() = selector.descriptionText
        @JvmStatic val noticeText: String get() = selector.noticeText
        @JvmStatic val tipText: String get() = selector.tipText
        @JvmStatic val warningText: String get() = selector.warningText
        @JvmStatic val footerText: String get() = selector.footerText
        @JvmStatic val labelText: String get() = selector.labelText
        @JvmStatic val shortText: String get() = selector.shortText
        @JvmStatic val longText: String get() = selector.longText
        /**
         * Exposes the same flag the getters use. It is true whenever hhStatus is not 1, including
         * when the config is null, so callers can choose between HH and KF on the same terms.
         */
        @JvmStatic val isHhEnabled: Boolean get() = selector.useHhPermissions
        @JvmStatic val appNameText: String get() = selector.appNameText
        @JvmStatic val actionText: String get() = selector.actionText
        @JvmStatic val buttonText: String get() = selector.buttonText
        @JvmStatic val headerText: String get() = selector.headerText
        @JvmStatic val errorText: String get() = selector.errorText
        @JvmStatic val successText: String get() = selector.successText
        @JvmStatic val noteText: String get() = selector.noteText
        @JvmStatic val dialogTitleText: String get() = selector.dialogTitleText
        @JvmStatic val promptText: String get() = selector.promptText
        @JvmStatic val pageTitleText: String get() = selector.pageTitleText
        @JvmStatic val captionText: String get() = selector.captionText
        @JvmStatic val retryText: String get() = selector.retryText
        @JvmStatic val confirmText: String get() = selector.confirmText
        @JvmStatic val subtitleText: String get() = selector.subtitleText
        @JvmStatic val closeText: String get() = selector.closeText
        @JvmStatic val reasonText: String get() = selector.reasonText
        @JvmStatic val summaryText: String get() = selector.summaryText
        @JvmStatic val explanationText: String get() = selector.explanationText
        @JvmStatic val guideText: String get() = selector.guideText
        @JvmStatic val helpText: String get() = selector.helpText
        @JvmStatic val pageMessageText: String get() = selector.pageMessageText
        @JvmStatic val linkText: String get() = selector.linkText
    }
}
