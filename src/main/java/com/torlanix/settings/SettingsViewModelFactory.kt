/*
 * Builds a SettingsViewModel holding the given context for any requested class, and casts it to
 * the requested type without checking.
 */
package com.torlanix.settings

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class SettingsViewModelFactory(private val context: Context) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = SettingsViewModel(context) as T
}
