/*
 * Shows a two-column grid of subcategories for the top-level category named in the launching
 * intent, and opens SelectGroceryActivity with the tapped entry's title and id. onCreate builds
 * the entries from string and drawable resources and hands them to CatalogAdapter. It then
 * registers itself as the adapter's click listener and, for non-premium users, starts Mobile Ads
 * initialization. Native ads load through a lazily built AdLoader whose unit id comes from a
 * string resource. The adapter's item list can hold AdItem rows beside catalog entries, and
 * onDestroy walks that list to release their native ads.
 */
package com.evteza.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.MobileAds;
import com.evteza.freeChinese.listNow.R;

import java.util.ArrayList;
import java.util.Objects;

import ads.AdItem;
import ui.adapter.CatalogAdapter;
import callback.CatalogAdsInitListener;
import callback.CatalogSpanSizeLookup;
import kotlin.Lazy;
import kotlin.collections.CollectionsKt;
import kotlin.LazyKt;
import listener.CatalogNativeAdLoadedListener;
import model.CatalogItem;
import util.AdUtils;

public final class CatalogActivity extends AppCompatActivity implements CatalogAdapter.OnCatalogClickListener {

    /**
     * Assigned in onCreate only when a non-null category extra is present; otherwise it stays
     * null, which is why onDestroy checks it before reading items.
     */
    public CatalogAdapter adapter;
    public int adLoadAttempt = 4;
    public final int adLimit = 5;

    /**
     * Built on the first getValue, which also forces nativeCatalogName; deferring both keeps
     * resource lookups out of object construction, before the activity has a usable context. Every
     * later getValue returns the same loader instance.
     */
    public final Lazy<AdLoader> adLoader = LazyKt.lazy(() ->
            new AdLoader.Builder(this, this.nativeCatalogName.getValue())
                    .forNativeAd(new CatalogNativeAdLoadedListener(this))
                    .withAdListener(new CatalogAdListener())
                    .build());

    /**
     * Ad unit id read from the native_catalog string resource, resolved once on first use and
     * cached by the Lazy.
     */
    public final Lazy<String> nativeCatalogName = LazyKt.lazy(() ->
            getResources().getString(R.string.native_catalog));

    public final void loadAds() {
        // Each call issues a load on the single shared loader; only the first call also constructs
        // it.
        AdUtils.loadAd(this.adLoader.getValue());
    }

    @Override
    public boolean onSupportNavigateUp() {
        // The up arrow enabled in onCreate is handled as a back press; super is still called so
        // its return value is reported.
        onBackPressed();
        return super.onSupportNavigateUp();
    }

    @Override
    public void onCatalogClick(CatalogItem item) {
        // Title and numeric id of the tapped entry travel as extras; for example tapping bakery
        // sends catalogIdName as its localized title and catalogId as 3.
        Intent intent = new Intent(this, SelectGroceryActivity.class);
        intent.putExtra("catalogIdName", item.title);
        intent.putExtra("catalogId", item.id);
        this.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_catalog);
        // Without the category extra no list, adapter or ads are set up, and only the up arrow
        // below is configured.
        if (this.getIntent().hasExtra("category")) {
            String category = this.getIntent().getStringExtra("category");
            if (category != null) {
                // Typed as Object, matching an adapter list that can also contain AdItem rows, as
                // onDestroy shows.
                ArrayList<Object> list = new ArrayList<>();
                // Each case adds entries in display order; the second argument is the id later
                // forwarded as catalogId and is not in numeric order, e.g. HOUSEHOLD yields 13
                // entries starting with ids 6, 30, 7. An unrecognised category matches no case,
                // leaves the list empty and shows an empty grid.
                switch (category) {
                    case "PERSONAL_CARE":
                        list.add(new CatalogItem(this.getString(R.string.cosmetics), 9, R.drawable.ic_cosmetics));
                        list.add(new CatalogItem(this.getString(R.string.personal_hygiene), 21, R.drawable.ic_personal_hygiene));
                        list.add(new CatalogItem(this.getString(R.string.pharmacy), 23, R.drawable.ic_pharmacy));
                        list.add(new CatalogItem(this.getString(R.string.baby_products), 1, R.drawable.ic_baby));
                        list.add(new CatalogItem(this.getString(R.string.women_care), 45, R.drawable.ic_women_care));
                        list.add(new CatalogItem(this.getString(R.string.oral_hygiene), 46, R.drawable.ic_oral_hygiene));
                        list.add(new CatalogItem(this.getString(R.string.daily_care), 47, R.drawable.ic_daily_care));
                        list.add(new CatalogItem(this.getString(R.string.men_care), 48, R.drawable.ic_men_care));
                        list.add(new CatalogItem(this.getString(R.string.hair_Care), 49, R.drawable.ic_hair_care));
                        list.add(new CatalogItem(this.getString(R.string.hands_and_feet), 50, R.drawable.ic_hands_and_feet));
                        list.add(new CatalogItem(this.getString(R.string.body), 51, R.drawable.ic_body));
                        list.add(new CatalogItem(this.getString(R.string.eye_care), 52, R.drawable.ic_eye_care));
                        list.add(new CatalogItem(this.getString(R.string.gym), 53, R.drawable.ic_gym));
                        break;
                    case "KITCHEN_ESSENTIALS":
                        list.add(new CatalogItem(this.getString(R.string.kitchen_appliances), 16, R.drawable.ic_kitchen_appliances));
                        list.add(new CatalogItem(this.getString(R.string.kitchen_needs), 29, R.drawable.ic_kitchen_needs));
                        list.add(new CatalogItem(this.getString(R.string.cookwares), 31, R.drawable.ic_cookwares));
                        list.add(new CatalogItem(this.getString(R.string.kitchen_linen), 32, R.drawable.ic_kitchen_linen));
                        list.add(new CatalogItem(this.getString(R.string.food_storage), 33, R.drawable.ic_food_storage));
                        list.add(new CatalogItem(this.getString(R.string.cleaning), 34, R.drawable.ic_cleaning));
                        list.add(new CatalogItem(this.getString(R.string.organizers), 35, R.drawable.ic_organizer));
                        list.add(new CatalogItem(this.getString(R.string.bakeware), 36, R.drawable.ic_bakeware));
                        list.add(new CatalogItem(this.getString(R.string.thermoware), 37, R.drawable.ic_thermoware));
                        list.add(new CatalogItem(this.getString(R.string.spoons), 38, R.drawable.ic_spoon));
                        break;
                    case "HOUSEHOLD":
                        list.add(new CatalogItem(this.getString(R.string.car_care_products), 6, R.drawable.ic_car_care));
                        list.add(new CatalogItem(this.getString(R.string.daily_needs), 30, R.drawable.ic_daily_needs));
                        list.add(new CatalogItem(this.getString(R.string.clothes), 7, R.drawable.ic_clothes));
                        list.add(new CatalogItem(this.getString(R.string.electrical_products), 12, R.drawable.ic_electrical_products));
                        list.add(new CatalogItem(this.getString(R.string.office_supplies), 20, R.drawable.ic_office_supplies));
                        list.add(new CatalogItem(this.getString(R.string.house_cleaning_products), 18, R.drawable.ic_house_cleaning));
                        list.add(new CatalogItem(this.getString(R.string.decor), 39, R.drawable.ic_decor));
                        list.add(new CatalogItem(this.getString(R.string.bedding), 40, R.drawable.ic_bedding));
                        list.add(new CatalogItem(this.getString(R.string.curtains), 41, R.drawable.ic_curtains));
                        list.add(new CatalogItem(this.getString(R.string.bath_linen), 42, R.drawable.ic_bath_linen));
                        list.add(new CatalogItem(this.getString(R.string.bath_accessories), 43, R.drawable.ic_bath_accessories));
                        list.add(new CatalogItem(this.getString(R.string.mats_n_rugs), 44, R.drawable.ic_mats_and_rugs));
                        list.add(new CatalogItem(this.getString(R.string.pet_supplies), 22, R.drawable.ic_pet_supplies));
                        break;
                    case "EATABLES":
                        list.add(new CatalogItem(this.getString(R.string.alcoholic_drinks), 2, R.drawable.ic_alcohol_drinks));
                        list.add(new CatalogItem(this.getString(R.string.bakery), 3, R.drawable.ic_bakery));
                        list.add(new CatalogItem(this.getString(R.string.beverages), 4, R.drawable.ic_beverages));
                        list.add(new CatalogItem(this.getString(R.string.canned_foods), 5, R.drawable.ic_canned_food));
                        list.add(new CatalogItem(this.getString(R.string.tea_n_coffee), 8, R.drawable.ic_tea_coffee));
                        list.add(new CatalogItem(this.getString(R.string.dairy_products), 10, R.drawable.ic_dairy));
                        list.add(new CatalogItem(this.getString(R.string.diet_foods), 11, R.drawable.ic_diet_food));
                        list.add(new CatalogItem(this.getString(R.string.fish_and_seafood), 13, R.drawable.ic_seafood));
                        list.add(new CatalogItem(this.getString(R.string.frozen_foods), 14, R.drawable.ic_frozen));
                        list.add(new CatalogItem(this.getString(R.string.grains_n_pasta), 15, R.drawable.ic_grains_pasta));
                        list.add(new CatalogItem(this.getString(R.string.meat_and_poultry), 19, R.drawable.ic_meat_poultry));
                        list.add(new CatalogItem(this.getString(R.string.preserves), 24, R.drawable.ic_preserves));
                        list.add(new CatalogItem(this.getString(R.string.ready_meals), 25, R.drawable.ic_ready_meals));
                        list.add(new CatalogItem(this.getString(R.string.snacks), 26, R.drawable.ic_snacks));
                        list.add(new CatalogItem(this.getString(R.string.spices_n_condiments), 27, R.drawable.ic_spices));
                        list.add(new CatalogItem(this.getString(R.string.produce), 28, R.drawable.ic_produce));
                        break;
                    case "TRAVEL_ESSENTIALS":
                        // Last case, so no break is needed; this category has a single entry.
                        list.add(new CatalogItem(this.getString(R.string.pocket), 55, R.drawable.ic_pocket));
                }

                // The adapter receives a new mutable list copied from this one rather than the
                // ArrayList itself.
                adapter = new CatalogAdapter(CollectionsKt.toMutableList(list));
                ((RecyclerView) findViewById(R.id.rv_catalog)).setAdapter(adapter);
                ((RecyclerView) findViewById(R.id.rv_catalog)).setHasFixedSize(true);
                ((RecyclerView) findViewById(R.id.rv_catalog)).addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.HORIZONTAL));
                ((RecyclerView) findViewById(R.id.rv_catalog)).addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
                // Together the two decorations draw lines between both rows and columns.
                RecyclerView recyclerView = findViewById(R.id.rv_catalog);
                // Two spans per row; CatalogSpanSizeLookup is given this activity and decides per
                // position how many of the two spans an item takes.
                GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
                layoutManager.setSpanSizeLookup(new CatalogSpanSizeLookup(this));
                recyclerView.setLayoutManager(layoutManager);
                // The listener routes taps on catalog entries back to onCatalogClick on this
                // activity.
                if (adapter != null) {
                    adapter.listener = this;
                }

                // Premium users skip ad SDK initialization entirely; the init listener is
                // constructed with this activity so it can act on it once initialization reports
                // back.
                if (!AdUtils.isPremium()) {
                    MobileAds.initialize(this, new CatalogAdsInitListener(this));
                }
            }

            // Reached whenever the extra key exists; if its value was null, this throws
            // NullPointerException before any title is set.
            Objects.requireNonNull(category);
            // Turns the raw category key into a display title, and underscores are then replaced
            // with spaces, so a title such as Kitchen_Essentials is shown as Kitchen Essentials.
            String cat = AdUtils.getCategoryTitle(category, this.getResources());
            cat = cat.replace("_", " ");
            ActionBar actionBar = getSupportActionBar();
            if (actionBar != null) {
                actionBar.setTitle(cat);
            }
        }

        // Runs whether or not the category extra was present, so the up arrow is offered in both
        // cases as long as an action bar exists.
        ActionBar actionBar = this.getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
    }

    @Override
    public void onDestroy() {
        // Mirrors the premium check in onCreate; a null adapter or null items means no list was
        // built, so there is nothing to release.
        if (!AdUtils.isPremium()) {
            if (this.adapter != null) {
                if (this.adapter.items != null) {
                    for (Object item : this.adapter.items) {
                        // Only ad rows are destroyed, each through the NativeAd it holds. Catalog
                        // entries in the same list are left untouched.
                        if (item instanceof AdItem) {
                            ((AdItem) item).nativeAd.destroy();
                        }
                    }
                }
            }
        }

        // Native ads are destroyed before super.onDestroy runs, while the activity and its views
        // are still in place.
        super.onDestroy();
    }
}
