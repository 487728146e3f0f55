/*
 * Shows selectable languages mixed with ads in a RecyclerView. AdItem entries are view type 1 and
 * use the ad layout; others are type 0 and use the language row. The context given to the
 * constructor is passed to each language holder and used to resolve each row's background color. A
 * tap on a row's background view passes its language to the optional listener.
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
import binding.LanguageItemBinding;
import model.LanguageItem;
import util.AdViewHolder;

public final class LanguageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public OnLanguageClickListener listener;
    /**
     * Must hold only AdItem and LanguageItem objects; any other type fails the LanguageItem cast
     * when bound.
     */
    public List<Object> items;
    /**
     * Used to read color resources; each language holder created keeps it.
     */
    public Context context;

    public LanguageAdapter(List<Object> items, Context context) {
        this.items = items;
        this.context = context;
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
            LanguageItemBinding binding = DataBindingUtil.inflate(
                    layoutInflater, R.layout.item_change_language, parent, false
            );
            // The holder gets the adapter's context, not the parent's, so colors come from the
            // resources of the context the caller gave.
            return new LanguageViewHolder(binding, context);
        } else {
            return new AdViewHolder(layoutInflater.inflate(R.layout.ad_unified, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof LanguageViewHolder) {
            LanguageViewHolder languageHolder = (LanguageViewHolder) holder;
            LanguageItem language = (LanguageItem) items.get(position);
            // setItem gives the row's binding its variable, while the image and background color
            // are set directly here from imageRes and colorRes.
            languageHolder.binding.setItem(language);
            languageHolder.binding.image.setImageResource(language.imageRes);
            // getColor turns the color resource id into a color value before it is applied.
            languageHolder.binding.background.setBackgroundColor(
                    languageHolder.context.getResources().getColor(language.colorRes)
            );
            // The listener sits on the background view rather than the row root, so only taps on
            // that view count. It is read at click time and ignored when null.
            languageHolder.binding.background.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onLanguageClick(language);
                }
            });
        } else if (holder instanceof AdViewHolder) {

            // Rechecks the item so the cast only runs when the position really holds an AdItem.
            if (items.get(position) instanceof AdItem) {
                ((AdViewHolder) holder).bind((AdItem) items.get(position));
            }

        }
    }

    public static final class LanguageViewHolder extends RecyclerView.ViewHolder {
        public final LanguageItemBinding binding;
        public Context context;

        public LanguageViewHolder(LanguageItemBinding binding, Context context) {
            super(binding.getRoot());
            this.binding = binding;
            this.context = context;
        }
    }

    public interface OnLanguageClickListener {
        void onLanguageClick(LanguageItem language);
    }

}
