/*
 * Stores the help screen's text view, passed in once by a subclass, after the base class has taken
 * the component, root and observed-field count.
 */
package binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the binding for the help screen.
 */
public abstract class BaseHelpBinding extends ViewDataBinding {

    public final AppCompatTextView tvHelp;

    protected BaseHelpBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, AppCompatTextView tvHelp) {
        super(bindingComponent, root, localFieldCount);
        this.tvHelp = tvHelp;
    }
}
