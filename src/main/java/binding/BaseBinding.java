/*
 * Adds the grocery selection list to the data binding base as a final field, passed in once by a
 * subclass; SelectGroceryActivity sets its layout manager and adapter through it.
 */
package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base of the binding for the grocery selection screen.
 */
public abstract class BaseBinding extends ViewDataBinding {

    public final RecyclerView rvGrocerySelection;

    protected BaseBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, RecyclerView rvGrocerySelection) {
        super(bindingComponent, root, localFieldCount);
        this.rvGrocerySelection = rvGrocerySelection;
    }
}
