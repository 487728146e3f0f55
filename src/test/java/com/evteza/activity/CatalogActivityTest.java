/*
 * Runs Robolectric checks on the catalog grid and on grocery selection. Starting CatalogActivity
 * with a category extra shows that category's catalogs, and tapping one opens
 * SelectGroceryActivity with its name and id. For users who are not premium, native ads are
 * interleaved into the grid and destroyed with the activity. SelectGroceryActivity shows a
 * catalog's groceries with check marks that mirror the GroceryStore and toggle it. Premium state
 * is a static flag, so it is reset after every test.
 */
package com.evteza.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evteza.freeChinese.listNow.R;
import com.evteza.models.GroceryStore;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

import ads.AdItem;
import binding.GroceryItemBinding;
import util.AdUtils;

@RunWith(RobolectricTestRunner.class)
public class CatalogActivityTest {

    /**
     * Idling the main looper after setup lets posted work, such as ad loads and list layout,
     * finish before the test reads the grid.
     */
    private static ActivityController<CatalogActivity> start(String category) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CatalogActivity.class).putExtra("category", category);
        ActivityController<CatalogActivity> controller = Robolectric.buildActivity(CatalogActivity.class, intent).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return controller;
    }

    /**
     * AdUtils.essentials is static and outlives each test, so a premium flag left true would
     * suppress ads in every later test in the same process.
     */
    @After
    public void notPremium() {
        AdUtils.essentials.premium = false;
    }

    @Test
    public void showsTheCatalogsOfACategoryAndOpensTheTappedOne() {
        CatalogActivity activity = start("KITCHEN_ESSENTIALS").get();
        // The title comes from the category name through its string resource: KITCHEN_ESSENTIALS
        // becomes Kitchen Essentials.
        assertEquals("Kitchen Essentials", activity.getSupportActionBar().getTitle());
        RecyclerView grid = activity.findViewById(R.id.rv_catalog);
        assertEquals("Kitchen Appliances", ((TextView) grid.getChildAt(0).findViewById(R.id.name)).getText().toString());
        grid.getChildAt(0).performClick();
        // getNextStartedActivity returns the recorded intent instead of a launched screen, so its
        // extras can be checked directly.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(SelectGroceryActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("Kitchen Appliances", next.getStringExtra("catalogIdName"));
        // The default 0 appears only if the extra is missing, so this cannot pass by accident.
        assertEquals(16, next.getIntExtra("catalogId", 0));
    }

    @Test
    public void nativeAdsJoinTheGridAcrossBothColumnsAndAreDestroyedWithIt() {
        ActivityController<CatalogActivity> controller = start("KITCHEN_ESSENTIALS");
        List<Object> items = controller.get().adapter.items;
        // Twelve rows: positions 4 and 9 hold ads, leaving ten catalogs, one ad after every four
        // catalogs.
        assertEquals(12, items.size());
        NativeAd first = ((AdItem) items.get(4)).nativeAd;
        NativeAd second = ((AdItem) items.get(9)).nativeAd;
        RecyclerView grid = controller.get().findViewById(R.id.rv_catalog);
        GridLayoutManager.SpanSizeLookup spans = ((GridLayoutManager) grid.getLayoutManager()).getSpanSizeLookup();
        // The ad row takes both grid columns (2) and the catalog after it takes one (1), so a sum
        // of 3 checks both at once.
        assertEquals(2 + 1, spans.getSpanSize(4) + spans.getSpanSize(5));
        // The ad row must be laid out for findViewHolderForAdapterPosition to find it, which the
        // looper idle in start ensured.
        NativeAdView adView = (NativeAdView) grid.findViewHolderForAdapterPosition(4).itemView;
        assertSame(first, adView.getNativeAd());
        assertEquals(first.getHeadline(), ((TextView) adView.findViewById(R.id.ad_headline)).getText().toString());
        controller.destroy();
        // Both ads must be destroyed with the activity, not only the one on screen.
        assertTrue(first.destroyed && second.destroyed);
    }

    @Test
    public void noAdRowForAPremiumUserNorPastTheEndOfAShortList() {
        AdUtils.essentials.premium = true;
        assertTrue(start("KITCHEN_ESSENTIALS").get().adapter.items.stream().noneMatch(item -> item instanceof AdItem));
        AdUtils.essentials.premium = false;
        // TRAVEL_ESSENTIALS yields a single row, so the first ad slot already lies past the end
        // and the listener destroys the ad instead of inserting it.
        assertEquals(1, start("TRAVEL_ESSENTIALS").get().adapter.items.size());
    }

    private static GroceryItemBinding row(RecyclerView list, int position) {
        // Idles the looper first so pending updates and layout are done, then reads the row's
        // binding from the R.id.dataBinding tag on its root.
        shadowOf(Looper.getMainLooper()).idle();
        return (GroceryItemBinding) list.getChildAt(position).getTag(R.id.dataBinding);
    }

    @Test
    public void showsACatalogsGroceriesCheckedWhenListedAndATapTogglesThem() {
        // Writes to the store the activity reads, so Bread is already listed when the screen
        // opens.
        GroceryStore store = new GroceryStore(RuntimeEnvironment.getApplication());
        store.add("Bread", "EATABLES");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SelectGroceryActivity.class)
                .putExtra("catalogIdName", "Bakery").putExtra("catalogId", 3);
        SelectGroceryActivity activity = Robolectric.buildActivity(SelectGroceryActivity.class, intent).setup().get();
        assertEquals("Bakery", activity.getSupportActionBar().getTitle());
        RecyclerView list = activity.findViewById(R.id.rv_grocery_selection);
        assertEquals(2, list.getChildCount());
        GroceryItemBinding croissants = row(list, 1);
        assertEquals("Croissants Pack of 4", croissants.name.getText() + " " + croissants.detail.getText());
        assertNotNull(croissants.image.getDrawable());
        // Bread is in the store, so row 0 shows the check icon; Croissants is not, so it shows the
        // plain circle.
        assertEquals(R.drawable.ic_check_circle, shadowOf(row(list, 0).checkIcon.getDrawable()).getCreatedFromResId());
        assertEquals(R.drawable.bg_grocery_circle, shadowOf(croissants.checkIcon.getDrawable()).getCreatedFromResId());
        // Each tap flips that grocery's listed state: Croissants is added and Bread removed.
        croissants.getRoot().performClick();
        row(list, 0).getRoot().performClick();
        assertTrue(store.contains("Croissants") && !store.contains("Bread"));
        // Row 1 is read again after the taps, because its check icon has been rebound.
        assertEquals(R.drawable.ic_check_circle, shadowOf(row(list, 1).checkIcon.getDrawable()).getCreatedFromResId());
        // Croissants is stored under EATABLES like Bread; element 1 of a stored row is compared
        // with the section.
        assertEquals("EATABLES", store.items().get(0)[1]);
    }
}
