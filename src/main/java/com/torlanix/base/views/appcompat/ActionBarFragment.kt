package com.torlanix.base.views.appcompat

import android.util.Log
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

/**
 * A Fragment whose host is an AppCompatActivity with an action bar.
 */
open class ActionBarFragment : Fragment() {

    protected fun setActionBarTitle(@StringRes titleResId: Int) {
        (activity as? AppCompatActivity)?.supportActionBar?.setTitle(titleResId)
    }

    /**
     * Records the screen name in the log, under the tag [SCREEN_NAME_TAG].
     */
    protected fun logScreenName(screenName: String) {
        Log.i(SCREEN_NAME_TAG, screenName)
    }

    companion object {
        const val SCREEN_NAME_TAG = "ScreenName"
    }
}
