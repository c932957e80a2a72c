// Stand-in for the Google Mobile Ads SDK's NativeCustomFormatAd (an ad service, not rebuilt here).
// It holds only what this project calls of it: nothing yet, so the type and its two listener types.
package com.google.android.gms.ads.nativead;

public interface NativeCustomFormatAd {

    interface OnCustomClickListener {
    }

    interface OnCustomFormatAdLoadedListener {
    }
}
