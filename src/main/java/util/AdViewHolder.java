/*
 * Wraps one inflated ad row; bind writes the ad's headline, then attaches the ad to the row's
 * NativeAdView root.
 */
package util;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evteza.freeChinese.listNow.R;
import com.google.android.gms.ads.nativead.NativeAdView;

import ads.AdItem;

/**
 * A row of ad_unified showing one native ad.
 */
public final class AdViewHolder extends RecyclerView.ViewHolder {

    public AdViewHolder(View itemView) {
        super(itemView);
    }

    /**
     * Both casts throw if the row's root is not a NativeAdView or ad_headline is not a TextView.
     */
    public void bind(AdItem item) {
        ((TextView) itemView.findViewById(R.id.ad_headline)).setText(item.nativeAd.getHeadline());
        ((NativeAdView) itemView).setNativeAd(item.nativeAd);
    }
}
