/*
 * Only the failure event is overridden; the warning carries the error text under the
 * CatalogAdListener tag.
 */
package com.evteza.activity;

import android.util.Log;

import com.google.android.gms.ads.AdListener;

/**
 * Ad events of the catalog's native ads: a failed load is logged, and the grid stays without it.
 */
public final class CatalogAdListener extends AdListener {

    @Override
    public void onAdFailedToLoad(String error) {
        Log.w("CatalogAdListener", "native ad failed to load: " + error);
    }
}
