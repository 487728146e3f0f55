/*
 * Sizes grid cells by the catalog adapter's view type: a position of type 1 spans 2 columns, any
 * other type spans 1.
 */
package callback;

import androidx.recyclerview.widget.GridLayoutManager;

import com.evteza.activity.CatalogActivity;

/**
 * An ad row takes both columns of the catalog grid, a catalog row one.
 */
public final class CatalogSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {

    public final CatalogActivity activity;

    public CatalogSpanSizeLookup(CatalogActivity activity) {
        this.activity = activity;
    }

    @Override
    public int getSpanSize(int position) {
        // Reads activity.adapter at call time, so the adapter must be set before the grid lays
        // out.
        return activity.adapter.getItemViewType(position) == 1 ? 2 : 1;
    }
}
