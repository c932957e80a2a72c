/*
 * Draws the settings list as a scrolling column of rows; each row has a title, an optional value
 * on the right and a divider below. The screen holds no state of its own. It reads versionName
 * from SettingsUiState and reports every tap as a SettingsIntent through onIntent, so the caller
 * decides what happens. The rows appear on screen in the order they are written here.
 */
package com.torlanix.settings.compose

import androidx.annotation.StringRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.torlanix.R
import com.torlanix.settings.mvi.SettingsIntent
import com.torlanix.settings.mvi.SettingsUiState

/**
 * The settings rows; each click dispatches its intent.
 */
@Composable
fun SettingsScreen(uiState: SettingsUiState, onIntent: (SettingsIntent) -> Unit) {
    // verticalScroll lets the list scroll when the rows are taller than the screen.
    Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
        SettingsRow(R.string.setting_notification_lang) { onIntent(SettingsIntent.ClickNotificationLang) }
        SettingsRow(R.string.setting_app_referee) { onIntent(SettingsIntent.ClickAppReferee) }
        SettingsRow(R.string.setting_privacy) { onIntent(SettingsIntent.ClickPrivacy) }
        SettingsRow(R.string.setting_service_announcement) { onIntent(SettingsIntent.ClickServiceAnnouncement) }
        SettingsRow(R.string.setting_licenses) { onIntent(SettingsIntent.ClickLicenses) }
        SettingsRow(R.string.setting_rate_us) { onIntent(SettingsIntent.ClickRateUs) }
        // The only row with a value: the installed version from state, which is empty until Load
        // fills it.
        SettingsRow(R.string.setting_check_update, uiState.versionName) { onIntent(SettingsIntent.ClickCheckUpdate) }
        SettingsRow(R.string.setting_clear_temp) { onIntent(SettingsIntent.ClickClearCache) }
    }
}

/**
 * value defaults to an empty string, so a row without a value still draws an empty Text beside its
 * title.
 */
@Composable
private fun SettingsRow(@StringRes titleResId: Int, value: String = "", onClick: () -> Unit) {
    // clickable comes before padding, so taps anywhere in the padded row count, not just taps on
    // the text.
    Row(Modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 16.dp, vertical = 14.dp)) {
        // weight(1f) gives the title all the leftover width, which pushes the value to the right
        // edge.
        Text(stringResource(titleResId), Modifier.weight(1f))
        Text(value, color = MaterialTheme.colors.primary)
    }
    // The divider is drawn after the Row inside the caller's Column, so it spans the full width
    // below the row.
    Divider()
}
