/*
 * Screen state: the installed version name and a login flag, empty and false by default.
 */
package com.torlanix.settings.mvi

data class SettingsUiState(
    val versionName: String = "",
    val isLoggedIn: Boolean = false,
)
