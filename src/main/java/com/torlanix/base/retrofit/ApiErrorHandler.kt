/*
 * Writes any API error, with its message and stack trace, to the error log.
 */
package com.torlanix.base.retrofit

import android.util.Log

object ApiErrorHandler {
    private const val TAG = "ApiErrorHandler"

    fun handle(throwable: Throwable) {
        Log.e(TAG, throwable.message, throwable)
    }
}
