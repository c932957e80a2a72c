/*
 * Puts the settings fragment into the window's content area, once, when the activity is first
 * created.
 */
package com.torlanix.settings

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

/**
 * The launcher activity: hosts [SettingsFragment] below the action bar.
 */
class SettingsActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // After recreation the fragment manager restores the fragment it already has, so adding
        // another here would stack a duplicate.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(android.R.id.content, SettingsFragment())
                .commit()
        }
    }
}
