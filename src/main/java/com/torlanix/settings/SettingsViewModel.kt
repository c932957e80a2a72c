/*
 * Turns each settings intent into either a new SettingsUiState or a one-off side effect for the
 * screen to act on. State sits in a StateFlow that always holds the latest value. Effects go
 * through a buffered channel, so each one reaches a single collector once and is kept while no
 * collector is active. Load must come first: before it versionName is empty, and the update check
 * then reads the installed version as 0. Login checks read LoginStatusHelper only on Load, Refresh
 * or a login return; click handling uses the cached state.
 */
package com.torlanix.settings

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.torlanix.R
import com.torlanix.core.login.LoginStatusHelper
import com.torlanix.settings.mvi.SettingsIntent
import com.torlanix.settings.mvi.SettingsSideEffect
import com.torlanix.settings.mvi.SettingsUiState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URI

/**
 * Holds the settings screen's state and turns each [SettingsIntent] into state or a [SettingsSideEffect].
 */
class SettingsViewModel(private val context: Context) : ViewModel() {

    /**
     * Only this class writes the state; the screen sees the read-only view below.
     */
    private val _uiState = MutableStateFlow(SettingsUiState())
    val uiState: StateFlow<SettingsUiState> = _uiState.asStateFlow()

    /**
     * With BUFFERED capacity, trySend succeeds without a collector until the buffer fills; after
     * that the effect is dropped.
     */
    private val _sideEffect = Channel<SettingsSideEffect>(Channel.BUFFERED)
    /**
     * receiveAsFlow drains one channel, so when there are several collectors each effect goes to
     * only one of them.
     */
    val sideEffect: Flow<SettingsSideEffect> = _sideEffect.receiveAsFlow()

    fun dispatch(intent: SettingsIntent) {
        when (intent) {
            // Replaces the whole state, so every other field goes back to its default.
            SettingsIntent.Load -> _uiState.value = SettingsUiState(
                versionName = installedVersionName(),
                isLoggedIn = LoginStatusHelper.isLoggedIn(),
            )
            SettingsIntent.Refresh -> refreshLoginState()
            SettingsIntent.ReturnedFromLoginForNotification -> {
                // Refreshes first so the check below sees the login that just finished.
                refreshLoginState()
                if (uiState.value.isLoggedIn) send(SettingsSideEffect.NavigateToSwitchNotificationLang)
            }
            is SettingsIntent.RefereeReturnedFromLogin -> {
                // Trusts the login result carried by the intent and leaves uiState untouched.
                if (intent.isLoggedIn) send(SettingsSideEffect.NavigateToAppReferee(isShowEmployee()))
            }
            // Decided from uiState as it was last loaded or refreshed, not from a fresh
            // LoginStatusHelper read.
            SettingsIntent.ClickNotificationLang -> send(
                if (uiState.value.isLoggedIn) SettingsSideEffect.NavigateToSwitchNotificationLang
                else SettingsSideEffect.NavigateToLoginForNotification
            )
            SettingsIntent.ClickAppReferee -> send(
                if (uiState.value.isLoggedIn) SettingsSideEffect.NavigateToAppReferee(isShowEmployee())
                else SettingsSideEffect.NavigateToLoginForReferee
            )
            SettingsIntent.ClickPrivacy -> send(SettingsSideEffect.NavigateToPrivacy)
            SettingsIntent.ClickServiceAnnouncement -> send(SettingsSideEffect.NavigateToServiceAnnouncement)
            SettingsIntent.ClickLicenses -> send(SettingsSideEffect.NavigateToLicenses)
            SettingsIntent.ClickRateUs -> send(SettingsSideEffect.NavigateToRateUs)
            SettingsIntent.ClickCheckUpdate -> checkUpdate()
            // Only asks the screen for its toast; nothing is deleted here.
            SettingsIntent.ClickClearCache -> send(SettingsSideEffect.ShowCleanCacheToast)
        }
    }

    private fun send(sideEffect: SettingsSideEffect) {
        // trySend never suspends, and its result is ignored.
        _sideEffect.trySend(sideEffect)
    }

    private fun refreshLoginState() {
        // update applies the copy atomically and keeps versionName as it was.
        _uiState.update { it.copy(isLoggedIn = LoginStatusHelper.isLoggedIn()) }
    }

    /**
     * PackageInfo.versionName can be null; orEmpty turns that into an empty string.
     */
    private fun installedVersionName(): String =
        context.packageManager.getPackageInfo(context.packageName, 0).versionName.orEmpty()

    private fun isShowEmployee(): Boolean = context.resources.getBoolean(R.bool.setting_is_show_employee)

    /**
     * Asks the version server for the latest published version and compares it with the installed one.
     */
    private fun checkUpdate() {
        // Launched in viewModelScope, so the check is cancelled when the ViewModel is cleared.
        viewModelScope.launch {
            val response = try {
                // The blocking network read runs on the IO dispatcher, off the main thread.
                withContext(Dispatchers.IO) { fetchLatestVersion() }
            } catch (e: IOException) {
                send(SettingsSideEffect.ShowUpdateFailToast)
                return@launch
            }
            val latestVersion = response.latestVersion
            send(
                when {
                    // A code other than Success, or no version in Data, gives ShowError with the
                    // server's message, which may itself be null.
                    response.returnCode != RETURN_CODE_SUCCESS || latestVersion == null ->
                        SettingsSideEffect.ShowError(response.message)
                    // Compares against the version name from Load; for example, latest 1.10.0
                    // against installed 1.9.2 shows the update dialog.
                    isNewerVersion(latestVersion, uiState.value.versionName) -> SettingsSideEffect.ShowUpdateAppDialog
                    else -> SettingsSideEffect.ShowNoUpdateDialog
                }
            )
        }
    }

    private fun fetchLatestVersion(): VersionResponse {
        val connection = URI(context.getString(R.string.setting_version_url)).toURL().openConnection() as HttpURLConnection
        // Both timeouts are 10 seconds. When one expires the read throws SocketTimeoutException,
        // an IOException, which checkUpdate turns into the fail toast.
        connection.connectTimeout = TIMEOUT_MILLIS
        connection.readTimeout = TIMEOUT_MILLIS
        try {
            // For an HTTP status of 400 or above, inputStream throws an IOException, so that case
            // also ends in the fail toast.
            val body = connection.inputStream.bufferedReader().use { it.readText() }
            return Gson().fromJson(body, VersionResponse::class.java)
        } finally {
            // Runs whether the read succeeded or threw.
            connection.disconnect()
        }
    }

    /**
     * Every field defaults to null, so Gson leaves a missing key null; Data holds the latest
     * version string.
     */
    private class VersionResponse(
        @SerializedName("ReturnCode") val returnCode: String? = null,
        @SerializedName("Message") val message: String? = null,
        @SerializedName("Data") val latestVersion: String? = null,
    )

    companion object {
        private const val RETURN_CODE_SUCCESS = "Success"
        private const val TIMEOUT_MILLIS = 10_000

        /**
         * Compares dotted versions part by part as numbers, so 1.10.0 is newer than 1.9.0.
         */
        fun isNewerVersion(latest: String, installed: String): Boolean {
            // A non-numeric part counts as 0, so 1.2-beta reads as [1, 0].
            val latestParts = latest.split('.').map { it.toIntOrNull() ?: 0 }
            val installedParts = installed.split('.').map { it.toIntOrNull() ?: 0 }
            // A missing trailing part counts as 0, so 1.2 against 1.2.0 compares equal.
            for (i in 0 until maxOf(latestParts.size, installedParts.size)) {
                val difference = latestParts.getOrElse(i) { 0 } - installedParts.getOrElse(i) { 0 }
                // The first part that differs decides. For 1.10.0 against 1.9.5, the second part
                // gives 10 - 9 = 1, so the result is true.
                if (difference != 0) return difference > 0
            }
            // Every part is equal, so latest is not newer.
            return false
        }
    }
}
