/*
 * Binds a layout whose ConstraintLayout root holds a title TextView and a RecyclerView, and hands
 * both to the base class. Nothing is observed, so the dirty flag is the only state: it is set on
 * construction and cleared by executeBindings.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evteza.freeChinese.listNow.R;

public class LanguageListBinding extends BaseLanguageListBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 1);
        sViewsWithIds.put(R.id.rvLang, 2);
    }

    public long mDirtyFlags = -1L;

    public LanguageListBinding(DataBindingComponent bindingComponent, View root) {
        // Length 3: slot 0 is the root, slot 1 the title and slot 2 the list, as sViewsWithIds
        // maps them.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sViewsWithIds));
    }

    private LanguageListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order differs from the slot order: slot 2, the list, is passed first, then
        // slot 1, the title.
        super(bindingComponent, root, 0, (RecyclerView) bindings[2], (TextView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        // Runs executeBindings later, which resets the flag set just above.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Only clears the flag, since no values are copied into the views.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
