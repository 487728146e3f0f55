/*
 * Shows a list that mixes catalog entries and ad entries in a RecyclerView. getItemViewType marks
 * each AdItem as type 1 and anything else as 0, and onCreateViewHolder inflates the catalog row or
 * the ad layout by that type. onBindViewHolder then fills the holder and wires row taps to the
 * optional listener. The items list is the caller's own, held by reference.
 */
package ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.evteza.freeChinese.listNow.R;

import java.util.List;

import ads.AdItem;
import binding.CatalogItemBinding;
import model.CatalogItem;
import util.AdUtils;
import util.AdViewHolder;

public final class CatalogAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public OnCatalogClickListener listener;
    /**
     * Must hold only AdItem and CatalogItem objects; any other type gets view type 0 and fails the
     * CatalogItem cast when bound.
     */
    public List<Object> items;

    public CatalogAdapter(List<Object> items) {
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (items.get(position) instanceof AdItem) {
            return 1;
        } else {
            return 0;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        if (viewType == 0) {
            CatalogItemBinding binding = DataBindingUtil.inflate(
                    layoutInflater, R.layout.item_catalog, parent, false
            );
            return new CatalogViewHolder(binding);
        } else {
            return new AdViewHolder(layoutInflater.inflate(R.layout.ad_unified, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // The holder's class, chosen from the view type, decides the branch, so a position whose
        // item is an AdItem never reaches the cast below.
        if (holder instanceof CatalogViewHolder) {
            CatalogViewHolder catalogHolder = (CatalogViewHolder) holder;
            CatalogItem catalog = (CatalogItem) items.get(position);
            catalogHolder.bindView(catalog);
            // The click listener is set again on each bind, so a recycled row reports the item it
            // now shows. The listener is read at click time, and taps are ignored while it is
            // null.
            catalogHolder.binding.getRoot().setOnClickListener(v -> {
                if (listener != null) {
                    listener.onCatalogClick(catalog);
                }
            });
        } else if (holder instanceof AdViewHolder) {

            // Rechecks the item before casting, so a mismatched position leaves the ad holder
            // unbound.
            if (items.get(position) instanceof AdItem) {
                ((AdViewHolder) holder).bind((AdItem) items.get(position));
            }

        }

    }

    public static final class CatalogViewHolder extends RecyclerView.ViewHolder {
        public final CatalogItemBinding binding;

        public CatalogViewHolder(CatalogItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bindView(CatalogItem catalog) {
            // Title text and image resource come straight from the item on every bind, overwriting
            // what a recycled row last showed.
            binding.name.setText(catalog.title);
            binding.image.setImageResource(catalog.imageRes);
            if (AdUtils.isEnabled()) {
                binding.image.getBackgroundTintList();
            }
        }
    }

    public interface OnCatalogClickListener {
        void onCatalogClick(CatalogItem catalog);
    }

}
