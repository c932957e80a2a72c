// Stand-in for the Google Mobile Ads SDK's NativeAd (an ad service, not rebuilt here).
// It holds only what this project calls of it: the image asset type.
package com.google.android.gms.ads.nativead;

import android.graphics.drawable.Drawable;

public abstract class NativeAd {

    public abstract static class Image {
        public abstract Drawable getDrawable();
    }
}
