/*
 * Lists grocery entries mixed with ads. Each AdItem is view type 1 and gets the ad layout;
 * anything else is type 0 and gets a selectable grocery row showing a name, a detail, an image
 * loaded from a URL and a check icon. Binding a grocery row also sets its tap handler, which
 * passes the item and its position to the optional listener. The adapter keeps the caller's list
 * as given.
 */
package ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.evteza.freeChinese.listNow.R;

import java.util.List;

import ads.AdItem;
import binding.GroceryItemBinding;
import model.GroceryItem;
import util.AdUtils;
import util.AdViewHolder;

public final class GroceryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public OnGroceryClickListener listener;
    /**
     * Must hold only AdItem and GroceryItem objects; any other type gets view type 0 and fails the
     * GroceryItem cast when bound.
     */
    public List<Object> items;

    public GroceryAdapter(List<Object> items) {
        this.items = items;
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
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());

        if (viewType == 0) {
            GroceryItemBinding binding = DataBindingUtil.inflate(
                    layoutInflater, R.layout.item_select_grocery, parent, false
            );
            return new GroceryViewHolder(binding);
        } else {
            return new AdViewHolder(layoutInflater.inflate(R.layout.ad_unified, parent, false));
        }


    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The holder type follows the view type, so an AdItem never reaches the GroceryItem cast
        // below.
        if (holder instanceof GroceryViewHolder) {
            GroceryViewHolder groceryHolder = (GroceryViewHolder) holder;
            GroceryItem grocery = (GroceryItem) items.get(position);
            // The row's own context is handed to bindView for the image loading.
            groceryHolder.bindView(grocery, groceryHolder.itemGroceryBinding.getRoot().getContext());
            // The item and the position are the values captured at this bind. Taps are dropped
            // while the listener is null, and it is read at click time, so setting it later still
            // takes effect.
            groceryHolder.itemGroceryBinding.getRoot().setOnClickListener(v -> {
                if (listener != null) {
                    listener.onGroceryClick(grocery, position);
                }
            });
        } else if (holder instanceof AdViewHolder) {

            // Rechecks the item before casting, leaving the ad holder unbound if the position no
            // longer holds an AdItem.
            if (items.get(position) instanceof AdItem) {
                ((AdViewHolder) holder).bind((AdItem) items.get(position));
            }

        }

    }

    public static final class GroceryViewHolder extends RecyclerView.ViewHolder {
        public final GroceryItemBinding itemGroceryBinding;

        public GroceryViewHolder(GroceryItemBinding binding) {
            super(binding.getRoot());
            this.itemGroceryBinding = binding;
        }

        public void bindView(GroceryItem grocery, Context context) {
            itemGroceryBinding.name.setText(grocery.name);
            itemGroceryBinding.detail.setText(grocery.detail);
            AdUtils.loadImage(context, grocery.imageUrl, itemGroceryBinding.image);
            // A checked item shows ic_check_circle and an unchecked one shows bg_grocery_circle.
            // Setting it on every bind keeps a recycled row from showing the previous item's
            // state.
            itemGroceryBinding.checkIcon.setImageResource(
                    grocery.checked
                            ? R.drawable.ic_check_circle
                            : R.drawable.bg_grocery_circle
            );
        }
    }

    public interface OnGroceryClickListener {
        void onGroceryClick(GroceryItem grocery, int position);
    }

}
