// Stand-in for androidx.databinding:databinding-runtime (not served): inflates a layout and asks the
// program's layout-to-binding map for its binding.
package androidx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class DataBindingUtil {

    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent,
                                                        boolean attachToParent) {
        View view = inflater.inflate(layoutId, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        // The component is always null here; the library passes its default component.
        return (T) DataBinderMapperImpl.getDataBinder(null, view, layoutId);
    }
}
