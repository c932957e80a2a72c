/*
 * Starts screens outside the app for the settings rows. These are the system per-app language
 * page, and web pages whose addresses are stored in string resources and opened with ACTION_VIEW.
 */
package com.torlanix.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.annotation.StringRes
import com.torlanix.R

object ActivityNavUtils {

    /**
     * The app has no screen of its own for this, so it opens the system's per-app language settings.
     */
    fun navigateToNotificationLangSwitch(context: Context) {
        // ACTION_APP_LOCALE_SETTINGS exists from Android 13, and the package URI selects this
        // app's entry.
        context.startActivity(
            Intent(Settings.ACTION_APP_LOCALE_SETTINGS, Uri.fromParts("package", context.packageName, null))
        )
    }

    fun navigateToPrivacy(activity: Activity) = openPage(activity, R.string.setting_privacy_url)

    fun navigateToServiceAnnouncement(activity: Activity) = openPage(activity, R.string.setting_service_announcement_url)

    fun navigateToLicenses(activity: Activity) = openPage(activity, R.string.setting_licenses_url)

    private fun openPage(activity: Activity, @StringRes urlResId: Int) {
        // If no installed app handles the view intent, startActivity throws
        // ActivityNotFoundException.
        activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(activity.getString(urlResId))))
    }
}
