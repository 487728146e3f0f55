/*
 * Runs the main screen: on create it applies the saved language, builds the store and binding,
 * wires the shared view model's event stream to onEvent, and groups each section's header, list
 * and count label into three arrays indexed alongside MainBinding.SECTIONS. showList rebuilds
 * every section from the store on each resume and after each change, so the screen mirrors the
 * database instead of keeping its own copy. Events add items through a category dialog and
 * CatalogActivity, clear sections, share the list as text, restore suggestions or switch language,
 * which saves the choice and recreates the activity.
 */
package com.evteza.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evteza.freeChinese.listNow.R;
import com.evteza.models.GroceryStore;
import com.evteza.viewmodel.GroceryViewModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import binding.AddedItemBinding;
import binding.LanguageListBinding;
import binding.MainBinding;
import model.LanguageItem;
import ui.adapter.LanguageAdapter;
import util.AdUtils;
import util.EventMessage;
import util.EventType;

/**
 * The start: the grocery list in its seven sections, and the actions of the main screen's binding.
 */
public final class MainActivity extends AppCompatActivity {

    public MainBinding binding;
    public GroceryStore store;
    /**
     * Last dialog shown, kept so the language listener can dismiss the dialog it belongs to.
     */
    public AlertDialog dialog;
    /**
     * Filled in onCreate in the same order as MainBinding.SECTIONS, so one index s picks a
     * section's header, list and count.
     */
    private View[] headers;
    private RecyclerView[] lists;
    private TextView[] counts;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate and before any layout or string is loaded, so the title and
        // inflated views already use the saved language.
        applyLocale(this);
        super.onCreate(savedInstanceState);
        setTitle(R.string.app_name);
        store = new GroceryStore(this);
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_main, null, false);
        setContentView(binding.getRoot());
        // ViewModelProvider hands back the same view model across a recreate, which is why its
        // pending event is cleared below.
        GroceryViewModel viewModel = new ViewModelProvider(this).get(GroceryViewModel.class);
        binding.setViewModel(viewModel);
        // The view model outlives a screen made again; its last event, handled already, is not run twice.
        viewModel.event.setValue(null);
        // The observer is tied to this activity's lifecycle; null values, such as the one just
        // set, are ignored.
        viewModel.event.observe(this, event -> {
            if (event != null) {
                onEvent(event);
            }
        });
        MainBinding b = binding;
        headers = new View[]{b.eatablesLayout, b.kitchenLayout, b.householdLayout, b.personalCareLayout,
                b.travelLayout, b.othersLayout, b.myBasketLayout};
        lists = new RecyclerView[]{b.rvEatablesGrocery, b.rvKitchenEssentials, b.rvHousehold, b.rvPersonalCare,
                b.rvTravelEssentials, b.rvOthers, b.rvMyBasket};
        counts = new TextView[]{b.tvEatablesLeft, b.tvKitchenLeft, b.tvHouseholdLeft, b.tvPersonalCareLeft,
                b.tvTravelEssentialsLeft, b.tvOthersLeft, b.tvMyBasketLeft};
        for (RecyclerView list : lists) {
            list.setLayoutManager(new LinearLayoutManager(this));
        }
        // A pull posts a suggestions event instead of acting directly, so it takes the same path
        // through onEvent as the binding's own events.
        b.swipeGetSuggestions.setOnRefreshListener(() -> viewModel.event.setValue(
                new EventMessage<>(EventType.MOSTLY_USED_SUGGESTIONS, "", "")));
        b.tvGoPro.setVisibility(AdUtils.isPremium() ? View.GONE : View.VISIBLE);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every resume, so groceries chosen in other screens show up on return.
        showList();
    }

    /** Shows the stored list: each section's rows and count, or the empty state. */
    public void showList() {
        List<String[]> items = store.items();
        // For section s, header and list show only when it has rows; three rows give a count of 3
        // and both visible, none hides both and sets 0.
        for (int s = 0; s < MainBinding.SECTIONS.length; s++) {
            List<String[]> rows = inSection(items, MainBinding.SECTIONS[s]);
            int visibility = rows.isEmpty() ? View.GONE : View.VISIBLE;
            headers[s].setVisibility(visibility);
            lists[s].setVisibility(visibility);
            // A new adapter every time rather than an update, since rows is a fresh list from the
            // store.
            lists[s].setAdapter(new AddedAdapter(rows));
            counts[s].setText(String.valueOf(rows.size()));
        }
        // The empty state depends on the whole list, not on any one section.
        binding.rlEmptyList.setVisibility(items.isEmpty() ? View.VISIBLE : View.GONE);
    }

    private static List<String[]> inSection(List<String[]> items, String section) {
        List<String[]> rows = new ArrayList<>();
        for (String[] item : items) {
            // item[1] is the shown section, so a bought item counts only under MY_BASKET and never
            // under its own section.
            if (item[1].equals(section)) {
                rows.add(item);
            }
        }
        return rows;
    }

    public void onEvent(EventMessage<String> event) {
        switch (event.type) {
            case ADD: {
                // Only the first five sections are offered; categories[i] and titles[i] share an
                // index, so the dialog's which picks the category key passed to CatalogActivity.
                String[] categories = Arrays.copyOf(MainBinding.SECTIONS, 5);
                String[] titles = new String[categories.length];
                for (int i = 0; i < categories.length; i++) {
                    titles[i] = AdUtils.getCategoryTitle(categories[i], getResources());
                }
                dialog = new AlertDialog.Builder(this).setTitle(R.string.add).setItems(titles, (d, which) ->
                        startActivity(new Intent(this, CatalogActivity.class).putExtra("category", categories[which])))
                        .show();
                break;
            }
            case DELETE:
                // event.section picks what goes: one section's open items, MY_BASKET's bought
                // ones, or everything for an empty string.
                store.clear(event.section);
                showList();
                break;
            case SHARE: {
                // Builds one title line per non-empty section followed by its "- name" lines; rows
                // Milk and Eggs give the title, "- Milk" and "- Eggs", and trim drops the final
                // newline.
                StringBuilder text = new StringBuilder();
                List<String[]> items = store.items();
                for (String section : MainBinding.SECTIONS) {
                    List<String[]> rows = inSection(items, section);
                    if (!rows.isEmpty()) {
                        text.append(AdUtils.getCategoryTitle(section, getResources())).append('\n');
                    }
                    for (String[] row : rows) {
                        text.append("- ").append(row[0]).append('\n');
                    }
                }
                Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain")
                        .putExtra(Intent.EXTRA_TEXT, text.toString().trim());
                startActivity(Intent.createChooser(send, getString(R.string.share)));
                break;
            }
            case MOSTLY_USED_SUGGESTIONS:
                // Puts back up to GroceryStore.SUGGESTIONS of the most added names, then stops the
                // pull spinner that started this event.
                store.restoreSuggestions();
                binding.swipeGetSuggestions.setRefreshing(false);
                showList();
                break;
            case CHANGE_LANGUAGE:
                showLanguages();
                break;
        }
    }

    private void showLanguages() {
        // The dialog body has its own binding, filled with two fixed languages, each with a locale
        // code, flag and colour.
        LanguageListBinding languages = DataBindingUtil.inflate(getLayoutInflater(), R.layout.dialog_language, null, false);
        languages.tvTitle.setText(R.string.change_language);
        LanguageAdapter adapter = new LanguageAdapter(new ArrayList<>(Arrays.asList(
                new LanguageItem("English", "en", R.drawable.ic_flag_en, R.color.english),
                new LanguageItem("中文", "zh", R.drawable.ic_flag_zh, R.color.chinese))), this);
        // The dialog is shown before the listener is attached; the listener reads the dialog field
        // only when a language is tapped, so it dismisses this one.
        dialog = new AlertDialog.Builder(this).setView(languages.getRoot()).show();
        adapter.listener = language -> {
            dialog.dismiss();
            // commit writes synchronously, so the recreated activity's applyLocale already reads
            // the new code.
            getSharedPreferences("settings", MODE_PRIVATE).edit().putString("language", language.locale).commit();
            // Recreating runs onCreate again, which applies the locale before anything is
            // inflated.
            recreate();
        };
        languages.rvLang.setLayoutManager(new LinearLayoutManager(this));
        languages.rvLang.setAdapter(adapter);
    }

    /** Applies the saved language, if any, to the screen's resources. */
    public static void applyLocale(Context context) {
        // null means no language has been chosen, and the device configuration is left as it is.
        String language = context.getSharedPreferences("settings", MODE_PRIVATE).getString("language", null);
        if (language != null) {
            Resources resources = context.getResources();
            // A copy of the current configuration, so only the locale differs from what the
            // resources had.
            Configuration configuration = new Configuration(resources.getConfiguration());
            configuration.setLocale(new Locale(language));
            resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        menu.add(Menu.NONE, R.id.help, Menu.NONE, R.string.help);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.help) {
            // The help text travels as an extra for HelpActivity to show.
            startActivity(new Intent(this, HelpActivity.class).putExtra("helpContent", getString(R.string.help_content)));
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /** The rows of one section; a tap moves the item into MY_BASKET, or out of it back to its own. */
    private final class AddedAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        /**
         * One section's rows as {name, shown section}, used until the next showList replaces this
         * adapter.
         */
        private final List<String[]> rows;

        AddedAdapter(List<String[]> rows) {
            this.rows = rows;
        }

        @Override
        public int getItemCount() {
            return rows.size();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflated without attaching, since RecyclerView adds the row itself.
            AddedItemBinding row = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_added, parent, false);
            // Empty anonymous subclass, because RecyclerView.ViewHolder is abstract and this
            // adapter needs nothing beyond itemView.
            return new RecyclerView.ViewHolder(row.getRoot()) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            String[] item = rows.get(position);
            // Reads the binding stored on the row view under R.id.dataBinding instead of keeping
            // it in the holder.
            AddedItemBinding row = (AddedItemBinding) holder.itemView.getTag(R.id.dataBinding);
            row.tvAdded.setText(item[0]);
            holder.itemView.setOnClickListener(v -> {
                // A row shown under MY_BASKET goes back to its own section, any other goes into
                // the basket; Milk under MY_BASKET gets basket 0, and the whole screen is then
                // rebuilt from the store.
                store.setInBasket(item[0], !GroceryStore.MY_BASKET.equals(item[1]));
                showList();
            });
        }
    }
}
