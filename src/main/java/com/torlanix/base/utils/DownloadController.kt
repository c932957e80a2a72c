/*
 * Builds a DownloadManager request for the address in a string resource and hands it to the system
 * service. The system runs the download and shows a notification that stays visible after it
 * completes.
 */
package com.torlanix.base.utils

import android.app.Activity
import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import com.torlanix.R

/**
 * Downloads the app's package from its download address setting through Android's DownloadManager.
 */
class DownloadController(private val activity: Activity) {

    fun startDownload(): Long {
        val uri = Uri.parse(activity.getString(R.string.setting_download_url))
        val request = DownloadManager.Request(uri)
            .setTitle(activity.getString(R.string.app_name))
            .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
        val downloadManager = activity.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        // enqueue returns the id the system assigns, which a caller can use to query or remove the
        // download.
        return downloadManager.enqueue(request)
    }
}
