/*
 * Maps a layout resource id to a new binding over an already inflated view, one binding class for
 * each of the eight listed layouts.
 */
package androidx.databinding;

import android.view.View;

import com.evteza.freeChinese.listNow.R;

import binding.AddedItemBinding;
import binding.CatalogItemBinding;
import binding.GroceryItemBinding;
import binding.GroceryListBinding;
import binding.HelpBinding;
import binding.LanguageItemBinding;
import binding.LanguageListBinding;
import binding.MainBinding;

/**
 * The program's layout-to-binding map, which DataBindingUtil asks for the binding of a layout.
 */
public class DataBinderMapperImpl {

    /**
     * Builds a fresh binding over the given root view each time it is called; the chosen
     * constructor finds its child views and, for the bindings shown, tags the root with itself.
     */
    public static ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        switch (layoutId) {
            case R.layout.activity_main:
                return new MainBinding(component, view);
            case R.layout.item_added:
                return new AddedItemBinding(component, view);
            case R.layout.activity_select_grocery:
                return new GroceryListBinding(component, view);
            case R.layout.activity_help:
                return new HelpBinding(component, view);
            case R.layout.dialog_language:
                return new LanguageListBinding(component, view);
            case R.layout.item_catalog:
                return new CatalogItemBinding(component, view);
            case R.layout.item_select_grocery:
                return new GroceryItemBinding(component, view);
            case R.layout.item_change_language:
                return new LanguageItemBinding(component, view);
            // Any other layout id has no binding here, so the caller gets null rather than an
            // exception.
            default:
                return null;
        }
    }
}
