/*
 * Holds a list view and a title view for the language dialog, both set once by a subclass at
 * construction after the base class takes the component, root and observed-field count.
 */
package binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base of the binding for the language dialog.
 */
public abstract class BaseLanguageListBinding extends ViewDataBinding {

    public final RecyclerView rvLang;
    public final TextView tvTitle;

    protected BaseLanguageListBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, RecyclerView rvLang, TextView tvTitle) {
        super(bindingComponent, root, localFieldCount);
        this.rvLang = rvLang;
        this.tvTitle = tvTitle;
    }
}
