/*
 * Holds the text view of one added grocery row, set once by a subclass at construction on top of
 * the base binding state.
 */
package binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the binding for one added grocery row.
 */
public abstract class BaseItemBinding extends ViewDataBinding {

    public final TextView tvAdded;

    protected BaseItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, TextView tvAdded) {
        super(bindingComponent, root, localFieldCount);
        this.tvAdded = tvAdded;
    }
}
