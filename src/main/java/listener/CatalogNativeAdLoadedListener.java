/*
 * When a native ad loads, inserts it into the catalog adapter's list at the activity's
 * adLoadAttempt slot and advances that slot by adLimit. While the new slot is still inside the
 * list, it asks the activity for another ad. The activity's adapter, adLoadAttempt, adLimit and
 * loadAds are shared state, so ads load one at a time.
 */
package listener;

import com.evteza.activity.CatalogActivity;
import com.google.android.gms.ads.nativead.NativeAd;

import java.util.List;

import ads.AdItem;

/**
 * Puts each loaded native ad into the catalog list at the position adLoadAttempt names, then asks
 * for the next one while that position is still inside the list.
 */
public final class CatalogNativeAdLoadedListener implements NativeAd.OnNativeAdLoadedListener {

    public final CatalogActivity activity;

    public CatalogNativeAdLoadedListener(CatalogActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        List<Object> items = activity.adapter.items;
        // An ad that arrives while the activity is closing, or whose slot is past the end, is
        // destroyed here, since nothing else keeps it.
        if (activity.isFinishing() || activity.isDestroyed() || activity.adLoadAttempt >= items.size()) {
            nativeAd.destroy();
            return;
        }
        items.add(activity.adLoadAttempt, new AdItem(nativeAd));
        activity.adapter.notifyItemInserted(activity.adLoadAttempt);
        // Example: slot 4 with adLimit 5 inserts at 4, then the next slot is 9. The inserted ad
        // counts in the list, so four catalogs sit between ads.
        activity.adLoadAttempt += activity.adLimit;
        if (activity.adLoadAttempt < items.size()) {
            activity.loadAds();
        }
    }
}
