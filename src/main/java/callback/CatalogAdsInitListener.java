/*
 * Waits for the ad service's setup callback and only then asks the catalog activity to load its
 * ads, so no ad request goes out before setup completes.
 */
package callback;

import com.evteza.activity.CatalogActivity;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * Starts loading the catalog's native ads once the ad service is initialized.
 */
public final class CatalogAdsInitListener implements OnInitializationCompleteListener {

    public final CatalogActivity activity;

    public CatalogAdsInitListener(CatalogActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onInitializationComplete(InitializationStatus status) {
        activity.loadAds();
    }
}
