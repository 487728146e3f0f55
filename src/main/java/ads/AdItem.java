/*
 * Wraps one loaded native ad so a list adapter can hold it as a row of its own.
 */
package ads;

import com.google.android.gms.ads.nativead.NativeAd;

/**
 * A native ad standing as a row in a list.
 */
public final class AdItem {

    public final NativeAd nativeAd;

    public AdItem(NativeAd nativeAd) {
        this.nativeAd = nativeAd;
    }
}
