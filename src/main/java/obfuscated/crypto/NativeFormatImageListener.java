/*
 * Puts an image asset from a loaded custom-format ad into the given image view, picking the asset
 * by the name supplied at construction.
 */
package obfuscated.crypto;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeCustomFormatAd;
import com.torlanix.ads.google.image.NyGoogleAdNativeFormatImageView;

public final class NativeFormatImageListener implements NativeCustomFormatAd.OnCustomFormatAdLoadedListener {
    public final NyGoogleAdNativeFormatImageView imageView;
    public final String adFormatId;
    /**
     * Key passed to getImage when the ad loads.
     */
    public final String assetName;

    public NativeFormatImageListener(NyGoogleAdNativeFormatImageView view, String formatId, String name) {
        this.imageView = view;
        this.adFormatId = formatId;
        this.assetName = name;
    }

    /**
     * Shows the loaded ad's image asset of the given name in the view.
     */
    @Override
    public void onCustomFormatAdLoaded(NativeCustomFormatAd ad) {
        NativeAd.Image image = ad.getImage(assetName);
        // With no asset under that name, the view keeps showing whatever it had before.
        if (image != null) {
            imageView.setImageDrawable(image.getDrawable());
        }
    }
}
