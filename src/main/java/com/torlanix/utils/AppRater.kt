package com.torlanix.utils

import android.app.Activity
import android.content.Intent
import android.net.Uri

object AppRater {
    /**
     * Opens this package's listing in the app store.
     */
    fun openAppRating(activity: Activity) {
        activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.packageName)))
    }
}
