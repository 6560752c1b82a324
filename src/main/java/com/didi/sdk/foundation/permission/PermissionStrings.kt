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
            get() = if (useHhPermissions) HHPermissionConstants.getSdcardPermissionDialogTitle() else KFPermissionConstants.getSdcardPermissionDialogTitle()

        val message: String
            get() = if (useHhPermissions) HHPermissionConstants.getGpsOnlyDialogContent() else KFPermissionConstants.getLocToggleDialogContentGpsOnly()

        val positiveText: String
            get() = if (useHhPermissions) HHPermissionConstants.getLocPermissionWindowTitle() else KFPermissionConstants.getLocPermissionWindowTitle()

        val negativeText: String
            get() = if (useHhPermissions) HHPermissionConstants.getCameraPermissionWindowTitle() else KFPermissionConstants.getCameraPermissionWindowTitle()

        val cancelText: String
            get() = if (useHhPermissions) HHPermissionConstants.getLocForegroundCardContent() else KFPermissionConstants.getLocForegroundPermissionCardContent()

        val rationaleText: String
            get() = if (useHhPermissions) HHPermissionConstants.getLocToggleDialogTitleOff() else KFPermissionConstants.getLocToggleDialogTitleOff()

        val settingsText: String
            get() = if (useHhPermissions) HHPermissionConstants.getLocBackgroundCardContent() else KFPermissionConstants.getLocBackgroundPermissionCardContent()

        val denyText: String
            get() = if (useHhPermissions) HHPermissionConstants.getCameraPermissionWindowContent() else KFPermissionConstants.getCameraPermissionWindowContent()

        val grantText: String
            get() = if (useHhPermissions) HHPermissionConstants.getCameraPermissionDialogContent() else KFPermissionConstants.getCameraPermissionDialogContent()

        val hintText: String
            get() = if (useHhPermissions) HHPermissionConstants.getLocToggleDialogTitleNetOnly() else KFPermissionConstants.getLocToggleDialogTitleNetOnly()

        val descriptionText: String
            get() = if (useHhPermissions) HHPermissionConstants.getSdcardPermissionWindowTitle() else KFPermissionConstants.getSdcardPermissionWindowTitle()

        val noticeText: String
            get() = if (useHhPermissions) HHPermissionConstants.getCameraPermissionDialogTitle() else KFPermissionConstants.getCameraPermissionDialogTitle()

        val tipText: String
            get() = if (useHhPermissions) HHPermissionConstants.getLocForegroundCardTitle() else KFPermissionConstants.getLocForegroundPermissionCardTitle()

        val warningText: String
            get() = if (useHhPermissions) HHPermissionConstants.getLocToggleDialogContentNetOnly() else KFPermissionConstants.getLocToggleDialogContentNetOnly()

        val footerText: String
            get() = if (useHhPermissions) HHPermissionConstants.getLocToggleCardTitleNetOnly() else KFPermissionConstants.getLocToggleCardTitleNetOnly()

        /**
         * Fixed to HHPermissionConstants whatever hhStatus is. labelText, shortText, closeText,
         * summaryText, subtitleText and confirmText all behave this way, so KF mode returns HH text
         * for them.
         */
        val labelText: String
            get() = HHPermissionConstants.getBluetoothPermissionWindowTitle()

        val shortText: String
            get() = HHPermissionConstants.getBluetoothPermissionWindowContent()

        val longText: String
            get() = if (useHhPermissions) HHPermissionConstants.getMicPermissionWindowTitle() else KFPermissionConstants.getMicPermissionWindowTitle()

        val errorText: String
            get() = if (useHhPermissions) HHPermissionConstants.getMicPermissionWindowContent() else KFPermissionConstants.getMicPermissionWindowContent()

        val successText: String
            get() = if (useHhPermissions) HHPermissionConstants.getMicDialogContentStartOff() else KFPermissionConstants.getMicPermissionDialogContentStartOff()

        val noteText: String
            get() = if (useHhPermissions) HHPermissionConstants.getMicPermissionDialogTitle() else KFPermissionConstants.getMicPermissionDialogTitle()

        val closeText: String
            get() = HHPermissionConstants.getNotificationPermissionWindowContent()

        val guideText: String
            get() = if (useHhPermissions) HHPermissionConstants.getSdcardPermissionWindowContent() else KFPermissionConstants.getSdcardPermissionWindowContent()

        val linkText: String
            get() = if (useHhPermissions) HHPermissionConstants.getLocBackgroundCardTitle() else KFPermissionConstants.getLocBackgroundPermissionCardTitle()

        val dialogTitleText: String
            get() = if (useHhPermissions) HHPermissionConstants.getLocToggleCardContentOff() else KFPermissionConstants.getLocToggleCardContentOff()

        val retryText: String
            get() = if (useHhPermissions) HHPermissionConstants.getLocToggleDialogContentOff() else KFPermissionConstants.getLocToggleDialogContentOff()

        val helpText: String
            get() = if (useHhPermissions) HHPermissionConstants.getLocToggleCardTitleOff() else KFPermissionConstants.getLocToggleCardTitleOff()

        val promptText: String
            get() = if (useHhPermissions) HHPermissionConstants.getLocToggleDialogTitleGpsOnly() else KFPermissionConstants.getLocToggleDialogTitleGpsOnly()

        val reasonText: String
            get() = if (useHhPermissions) HHPermissionConstants.getLocBackgroundDialogContent() else KFPermissionConstants.getLocBackgroundPermissionDialogContent()

        val explanationText: String
            get() = if (useHhPermissions) HHPermissionConstants.getLocPermissionWindowContent() else KFPermissionConstants.getLocPermissionWindowContent()

        val pageMessageText: String
            get() = if (useHhPermissions) HHPermissionConstants.getLocToggleCardTitleGpsOnly() else KFPermissionConstants.getLocToggleCardTitleGpsOnly()

        val pageTitleText: String
            get() = if (useHhPermissions) HHPermissionConstants.getSdcardPermissionDialogContent() else KFPermissionConstants.getSdcardPermissionDialogContent()

        val subtitleText: String
            get() = HHPermissionConstants.getCalendarPermissionWindowContent()

        val confirmText: String
            get() = HHPermissionConstants.getLocBackgroundDialogTitle()

        val summaryText: String
            get() = HHPermissionConstants.getNotificationPermissionWindowTitle()

        val captionText: String
            get() = if (useHhPermissions) HHPermissionConstants.getMicDialogContentTripCheck() else KFPermissionConstants.getMicPermissionDialogContentTripCheck()

        val buttonText: String
            get() = if (useHhPermissions) HHPermissionConstants.getMicDialogContentAutoEndOff() else KFPermissionConstants.getMicPermissionDialogContentAutoEndOff()

        val actionText: String
            get() = if (useHhPermissions) HHPermissionConstants.getLocToggleCardContentGpsOnly() else KFPermissionConstants.getLocToggleCardContentGpsOnly()

        val headerText: String
            get() = if (useHhPermissions) HHPermissionConstants.getLocToggleCardContentNetOnly() else KFPermissionConstants.getLocToggleCardContentNetOnly()

        /**
         * Unlike the other branching getters, the HH and KF sides here read differently named
         * keys: the calendar window title for HH and the background-location dialog title for KF.
         */
        val appNameText: String
            get() = if (useHhPermissions) HHPermissionConstants.getCalendarPermissionWindowTitle() else KFPermissionConstants.getLocBackgroundPermissionDialogTitle()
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
