/*
 * Every input the settings ViewModel accepts: lifecycle and login-return events first, then one
 * click for each settings row. Because the interface is sealed, the when in dispatch must handle
 * each one.
 */
package com.torlanix.settings.mvi

sealed interface SettingsIntent {
    data object Load : SettingsIntent
    data object Refresh : SettingsIntent
    data object ReturnedFromLoginForNotification : SettingsIntent
    /**
     * Carries the login result itself, so the ViewModel does not read it again.
     */
    data class RefereeReturnedFromLogin(val isLoggedIn: Boolean) : SettingsIntent

    data object ClickNotificationLang : SettingsIntent
    data object ClickAppReferee : SettingsIntent
    data object ClickPrivacy : SettingsIntent
    data object ClickServiceAnnouncement : SettingsIntent
    data object ClickLicenses : SettingsIntent
    data object ClickRateUs : SettingsIntent
    data object ClickCheckUpdate : SettingsIntent
    data object ClickClearCache : SettingsIntent
}
