/*
 * Shows one catalog's groceries and keeps the store in step with taps. onCreate reads the catalog
 * id and title from the intent, loads that catalog's groceries from a raw resource with each
 * checked state taken from the store, and hands them to the adapter. A tap flips the item's
 * checked flag, adds or removes the name in the store and redraws that row.
 */
package com.evteza.activity;

import android.os.Bundle;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.evteza.freeChinese.listNow.R;
import com.evteza.models.GroceryStore;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import binding.GroceryListBinding;
import model.GroceryItem;
import ui.adapter.GroceryAdapter;

/**
 * The groceries of one catalog; a tap puts a grocery on the list or takes it off.
 */
public final class SelectGroceryActivity extends AppCompatActivity implements GroceryAdapter.OnGroceryClickListener {

    public GroceryAdapter adapter;
    public GroceryStore store;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        GroceryListBinding binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_select_grocery, null, false);
        setContentView(binding.getRoot());
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(getIntent().getStringExtra("catalogIdName"));
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        store = new GroceryStore(this);
        // A missing catalogId falls back to 0, which then matches only lines whose id is 0.
        adapter = new GroceryAdapter(loadGroceries(getIntent().getIntExtra("catalogId", 0)));
        adapter.listener = this;
        binding.rvGrocerySelection.setLayoutManager(new LinearLayoutManager(this));
        binding.rvGrocerySelection.setAdapter(adapter);
    }

    /**
     * Reads the groceries of a catalog from res/raw/groceries: a first line "base|URL" that image
     * names resolve against, then a line a catalog, "catalogId|section|image|name;detail|name;detail...".
     */
    private List<Object> loadGroceries(int catalogId) {
        List<Object> groceries = new ArrayList<>();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                getResources().openRawResource(R.raw.groceries), StandardCharsets.UTF_8))) {
            // Throws if the resource is empty or its first line has no '|'.
            String base = reader.readLine().split("\\|")[1];
            for (String line = reader.readLine(); line != null; line = reader.readLine()) {
                String[] field = line.split("\\|");
                // Every later line must begin with a number, or parseInt throws.
                if (Integer.parseInt(field[0]) != catalogId) {
                    continue;
                }
                // Fields from index 3 on are groceries; 3|S|a.png|Milk;1 L|Eggs;12 gives two items
                // in section S, both with image base plus a.png. Each entry needs a ';' or
                // grocery[1] is out of range.
                for (int i = 3; i < field.length; i++) {
                    String[] grocery = field[i].split(";");
                    groceries.add(new GroceryItem(field[1], grocery[0], grocery[1], base + field[2], store.contains(grocery[0])));
                }
            }
        } catch (IOException e) {
            // Read failures surface unchecked, since onCreate cannot throw IOException.
            throw new UncheckedIOException(e);
        }
        return groceries;
    }

    @Override
    public void onGroceryClick(GroceryItem grocery, int position) {
        // The flag is flipped first, so it now tells whether the name should be in the store.
        grocery.checked = !grocery.checked;
        if (grocery.checked) {
            store.add(grocery.name, grocery.section);
        } else {
            store.remove(grocery.name);
        }
        // Only this row rebinds, to show its new check state.
        adapter.notifyItemChanged(position);
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return super.onSupportNavigateUp();
    }
}
