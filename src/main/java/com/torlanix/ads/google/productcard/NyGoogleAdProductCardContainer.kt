package com.torlanix.ads.google.productcard

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * The container view of a native custom-format ad's product card.
 */
class NyGoogleAdProductCardContainer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs)
