// Stand-in for Google Mobile Ads (not served): a plain native ad with a headline that records whether it was destroyed.
package com.google.android.gms.ads.nativead;

public class NativeAd {

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }

    private final String headline;
    public boolean destroyed;

    public NativeAd(String headline) {
        this.headline = headline;
    }

    public String getHeadline() {
        return headline;
    }

    public void destroy() {
        // Only sets the flag, while the library releases the ad's resources.
        destroyed = true;
    }
}
