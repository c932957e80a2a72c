/*
 * Reads the installed package info and a string resource, joins four labeled lines, and shows them
 * in an AlertDialog whose OK button only dismisses it.
 */
package com.torlanix.settings.debug

import android.app.Activity
import androidx.appcompat.app.AlertDialog
import androidx.core.content.pm.PackageInfoCompat
import com.torlanix.R

/**
 * Shows the app's debug facts: package, version name and code, and the version server's address.
 */
class DebugDialog(private val activity: Activity) {

    fun show(): AlertDialog {
        // Flag 0 asks for no optional package details; the version fields are filled without it.
        val packageInfo = activity.packageManager.getPackageInfo(activity.packageName, 0)
        // PackageInfoCompat.getLongVersionCode reads the version code on both old and new API
        // levels.
        val facts = listOf(
            "Package: ${activity.packageName}",
            "Version name: ${packageInfo.versionName}",
            "Version code: ${PackageInfoCompat.getLongVersionCode(packageInfo)}",
            "Version server: ${activity.getString(R.string.setting_version_url)}",
        )
        // Returns the shown dialog so a caller can dismiss it.
        return AlertDialog.Builder(activity)
            .setTitle(R.string.setting_debug_title)
            .setMessage(facts.joinToString("\n"))
            .setPositiveButton(R.string.ok, null)
            .show()
    }
}
