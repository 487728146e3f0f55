// Stand-in for androidx.databinding:databinding-runtime (not served): the bindings' base, with the
// members they call (mapBindings maps views to slots, updateRegistration observes a field).
package androidx.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public abstract class ViewDataBinding implements Observable {

    /** Creates the callback that reports an observed field's changes to its binding. */
    public interface CreateWeakListener {
        Observable.OnPropertyChangedCallback create(ViewDataBinding binding, int localFieldId);
    }

    /**
     * Holds its binding strongly, unlike the library, whose listener holds the binding weakly.
     */
    public static final CreateWeakListener CREATE_PROPERTY_LISTENER = (binding, localFieldId) -> new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int fieldId) {
            if (binding.onFieldChange(localFieldId, sender, fieldId)) {
                binding.requestRebind();
            }
        }
    };

    private final View root;
    private final Observable[] observed;
    private final Observable.OnPropertyChangedCallback[] observers;
    private final List<Observable.OnPropertyChangedCallback> callbacks = new ArrayList<>();

    protected ViewDataBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        this.root = root;
        this.observed = new Observable[localFieldCount];
        this.observers = new Observable.OnPropertyChangedCallback[localFieldCount];
    }

    /** Slot 0 is the root, a view tagged "binding_N" takes slot N, a view whose id is mapped its slot. */
    public static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        map(root, root, bindings, viewsWithIds);
        return bindings;
    }

    private static void map(View root, View view, Object[] bindings, SparseIntArray viewsWithIds) {
        Object tag = view.getTag();
        int slot = viewsWithIds == null ? -1 : viewsWithIds.get(view.getId(), -1);
        if (view == root) {
            bindings[0] = view;
        } else if (tag instanceof String && ((String) tag).startsWith("binding_")) {
            bindings[Integer.parseInt(((String) tag).substring(8))] = view;
        } else if (slot >= 0) {
            bindings[slot] = view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                map(root, group.getChildAt(i), bindings, viewsWithIds);
            }
        }
    }

    public abstract boolean hasPendingBindings();

    public abstract void executeBindings();

    public abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

    /**
     * Runs pending bindings at once on the caller's thread, unlike the library, which posts the
     * rebind to the next frame.
     */
    public void requestRebind() {
        if (hasPendingBindings()) {
            executeBindings();
        }
    }

    /**
     * Re-registers even when the same observable is passed again and returns nothing; the library
     * skips that case and returns whether anything changed.
     */
    protected void updateRegistration(int localFieldId, Observable observable, CreateWeakListener listenerCreator) {
        if (observed[localFieldId] != null) {
            observed[localFieldId].removeOnPropertyChangedCallback(observers[localFieldId]);
        }
        observed[localFieldId] = observable;
        observers[localFieldId] = null;
        if (observable != null) {
            observers[localFieldId] = listenerCreator.create(this, localFieldId);
            observable.addOnPropertyChangedCallback(observers[localFieldId]);
        }
    }

    protected void notifyPropertyChanged(int fieldId) {
        for (Observable.OnPropertyChangedCallback callback : new ArrayList<>(callbacks)) {
            callback.onPropertyChanged(this, fieldId);
        }
    }

    @Override
    public void addOnPropertyChangedCallback(Observable.OnPropertyChangedCallback callback) {
        callbacks.add(callback);
    }

    @Override
    public void removeOnPropertyChangedCallback(Observable.OnPropertyChangedCallback callback) {
        callbacks.remove(callback);
    }

    public View getRoot() {
        return root;
    }
}
