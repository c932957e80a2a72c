/*
 * One-off instructions from the settings ViewModel to the screen: navigations, dialogs and toasts.
 * Each is delivered once through a channel and never held in state.
 */
package com.torlanix.settings.mvi

sealed interface SettingsSideEffect {
    data object NavigateToLoginForNotification : SettingsSideEffect
    data object NavigateToLoginForReferee : SettingsSideEffect
    /**
     * Carries whether employees are shown on the referee screen, read from a boolean resource.
     */
    data class NavigateToAppReferee(val isShowEmployee: Boolean) : SettingsSideEffect
    data object NavigateToSwitchNotificationLang : SettingsSideEffect
    data object NavigateToPrivacy : SettingsSideEffect
    data object NavigateToServiceAnnouncement : SettingsSideEffect
    data object NavigateToLicenses : SettingsSideEffect
    data object NavigateToRateUs : SettingsSideEffect
    data object ShowUpdateAppDialog : SettingsSideEffect
    data object ShowNoUpdateDialog : SettingsSideEffect
    data object ShowUpdateFailToast : SettingsSideEffect
    data object ShowCleanCacheToast : SettingsSideEffect
    /**
     * message is the server's text and may be null.
     */
    data class ShowError(val message: String?) : SettingsSideEffect
}
