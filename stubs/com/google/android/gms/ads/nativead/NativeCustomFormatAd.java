// Stand-in for the Google Mobile Ads SDK's NativeCustomFormatAd (an ad service, not rebuilt here).
// It holds only what this project calls or implements of it: the ad's assets and its two listeners.
package com.google.android.gms.ads.nativead;

import java.util.List;

public interface NativeCustomFormatAd {

    List<String> getAvailableAssetNames();

    NativeAd.Image getImage(String assetName);

    CharSequence getText(String assetName);

    interface OnCustomClickListener {
        void onCustomClick(NativeCustomFormatAd ad, String assetName);
    }

    interface OnCustomFormatAdLoadedListener {
        void onCustomFormatAdLoaded(NativeCustomFormatAd ad);
    }
}
