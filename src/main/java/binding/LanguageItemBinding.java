/*
 * Binds a language row: construction maps the three child views by id into final fields and tags
 * the root, and setItem stores the item and asks the framework to rebind, which later calls
 * executeBindings to copy the item's name into the name view.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evteza.freeChinese.listNow.R;

import model.LanguageItem;

/**
 * Binding for one language row. Its variable, the item, binds the item's name into the name view.
 */
public class LanguageItemBinding extends ViewDataBinding {

    /**
     * Child view id to binding slot, with slots starting at 1.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.background, 1);
        sViewsWithIds.put(R.id.image, 2);
        sViewsWithIds.put(R.id.name, 3);
    }

    public final View background;
    public final ImageView image;
    public final TextView name;
    public LanguageItem item;

    public LanguageItemBinding(DataBindingComponent bindingComponent, View root) {
        // A slot count of 4 fits indices up to 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sViewsWithIds));
    }

    private LanguageItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.background = (View) bindings[1];
        this.image = (ImageView) bindings[2];
        this.name = (TextView) bindings[3];
        root.setTag(R.id.dataBinding, this);
    }

    /**
     * requestRebind schedules executeBindings rather than setting the text here.
     */
    public void setItem(LanguageItem item) {
        this.item = item;
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending whenever an item is set, even one already drawn.
        return item != null;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // The item must be set before bindings run; the image and background views are not touched
        // here.
        name.setText(item.name);
    }
}
