/*
 * Shows a short toast with the given message in the given context.
 */
package com.torlanix.base.utils

import android.content.Context
import android.widget.Toast

object ContextUtils {
    fun showToast(context: Context, message: String) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }
}
