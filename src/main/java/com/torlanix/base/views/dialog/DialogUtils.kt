/*
 * Builds and shows single-button AlertDialogs at once, and returns the shown dialog so a caller
 * can dismiss it.
 */
package com.torlanix.base.views.dialog

import android.content.Context
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import com.torlanix.R

object DialogUtils {

    /**
     * The caller chooses the button label and whether the dialog can be cancelled.
     */
    fun showDialogWithButton(
        context: Context,
        message: String,
        cancelable: Boolean,
        buttonText: String,
        listener: DialogInterface.OnClickListener,
    ): AlertDialog = AlertDialog.Builder(context)
        .setMessage(message)
        .setCancelable(cancelable)
        .setPositiveButton(buttonText, listener)
        .show()

    /**
     * Keeps the builder's default cancelable setting and uses the app's OK label; with a null
     * listener the button only dismisses.
     */
    fun showMessageDialog(context: Context, message: String, listener: DialogInterface.OnClickListener?): AlertDialog =
        AlertDialog.Builder(context)
            .setMessage(message)
            .setPositiveButton(R.string.ok, listener)
            .show()
}
