/*
 * Sets a ComposeView's content inside a light Material theme whose primary, variant and secondary
 * colors come from the app's color resources.
 */
package com.torlanix.theme

import androidx.compose.material.MaterialTheme
import androidx.compose.material.lightColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.colorResource
import com.torlanix.R

/**
 * Sets the content inside the app's Material theme.
 */
fun ComposeView.setThemedContent(content: @Composable () -> Unit) {
    setContent {
        // colorResource reads each color during composition, so the resource that matches the
        // current configuration is used.
        MaterialTheme(
            colors = lightColors(
                primary = colorResource(R.color.colorPrimary),
                primaryVariant = colorResource(R.color.colorPrimaryDark),
                secondary = colorResource(R.color.colorAccent),
            ),
            content = content,
        )
    }
}
