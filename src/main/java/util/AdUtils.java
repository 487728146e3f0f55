/*
 * Holds static helpers shared across screens. Premium state lives in the single mutable static
 * essentials object, so isPremium and isEnabled read whatever was last written to it; the tests
 * flip essentials.premium directly. Ads load with a default AdRequest, and category titles are
 * looked up as string resources by their lowercase name.
 */
package util;

import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;
import android.widget.ImageView;

import com.evteza.models.Essentials;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;

import java.util.Locale;

/**
 * Shared helpers of the screens: the user's standing, ad loading, images and category titles.
 */
public final class AdUtils {

    public static Essentials essentials = new Essentials();

    public static boolean isPremium() {
        return essentials.premium;
    }

    /** Ads are enabled for a user who is not premium. */
    public static boolean isEnabled() {
        return !isPremium();
    }

    public static void loadAd(AdLoader loader) {
        loader.loadAd(new AdRequest.Builder().build());
    }

    public static void loadImage(Context context, String url, ImageView imageView) {
        // Hands the parsed URI straight to the ImageView; nothing here downloads or caches it.
        imageView.setImageURI(Uri.parse(url));
    }

    /** The shown title of a category or section name such as "EATABLES": its string; an unknown name as it is. */
    public static String getCategoryTitle(String category, Resources resources) {
        // getIdentifier gives 0 when no string of that name exists in the package. For example,
        // "KITCHEN_ESSENTIALS" looks up kitchen_essentials. Locale.ROOT keeps the lowercasing the
        // same under any device language.
        int title = resources.getIdentifier(category.toLowerCase(Locale.ROOT), "string", "com.evteza.freeChinese.listNow");
        return title == 0 ? category : resources.getString(title);
    }
}
