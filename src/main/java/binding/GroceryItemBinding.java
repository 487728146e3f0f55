/*
 * Binds a selectable grocery row: mapBindings finds the image, name, detail and check views by id
 * and places them in slots 1 to 4 as the static table says, and the private constructor casts each
 * slot to its field and tags the root with this binding. Callers fill the views' content
 * themselves, since executeBindings does nothing.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evteza.freeChinese.listNow.R;

/**
 * Binding for one selectable grocery row: image, name, detail and check icon. It has no variables
 * or observed fields.
 */
public class GroceryItemBinding extends ViewDataBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image, 1);
        sViewsWithIds.put(R.id.name, 2);
        sViewsWithIds.put(R.id.detail, 3);
        sViewsWithIds.put(R.id.checkIcon, 4);
    }

    public final ImageView image;
    public final TextView name;
    public final TextView detail;
    public final ImageView checkIcon;

    public GroceryItemBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots so indices 1 to 4 are all in range; adding a view needs a new table entry and
        // a larger count.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sViewsWithIds));
    }

    private GroceryItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.image = (ImageView) bindings[1];
        this.name = (TextView) bindings[2];
        this.detail = (TextView) bindings[3];
        this.checkIcon = (ImageView) bindings[4];
        // The tag lets code holding only the row view recover this binding.
        root.setTag(R.id.dataBinding, this);
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
    }
}
