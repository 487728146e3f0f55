// Stand-in for Google Mobile Ads (not served): a plain listener whose callbacks do nothing unless overridden.
package com.google.android.gms.ads;

public abstract class AdListener {

    /**
     * This stub takes a String, where the library passes a LoadAdError.
     */
    public void onAdFailedToLoad(String error) {
    }
}
