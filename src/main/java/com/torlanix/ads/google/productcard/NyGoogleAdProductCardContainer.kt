package com.torlanix.ads.google.productcard

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.gms.ads.nativead.NativeCustomFormatAd

/**
 * The container view of a native custom-format ad's product card.
 */
class NyGoogleAdProductCardContainer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    init {
        orientation = VERTICAL
    }

    /**
     * Replaces the card's views with the ad's assets, in their order: an image view for each image
     * asset, a text view for each text asset.
     */
    fun bind(ad: NativeCustomFormatAd) {
        removeAllViews()
        for (name in ad.availableAssetNames) {
            val image = ad.getImage(name)
            val text = ad.getText(name)
            when {
                image != null -> addView(ImageView(context).apply { setImageDrawable(image.drawable) })
                text != null -> addView(TextView(context).apply { this.text = text })
            }
        }
    }
}
