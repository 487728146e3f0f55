/*
 * Binds the main grocery screen. It maps the screen's views, turns five button clicks and seven
 * section long clicks into events on the bound view model, and tracks replacement of that model.
 * The constructor creates one callback per control, each carrying a numeric id, and sets dirty bit
 * 0x2 so that the first executeBindings attaches them; later passes skip that work unless the bit
 * is set again. Clicks come back through handleClick and long clicks through handleLongClick.
 * These turn the id into an event type, and for long clicks also into a section name. A change of
 * view model only sets bit 0x1 and requests a rebind.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;
import com.evteza.freeChinese.listNow.R;
import com.evteza.viewmodel.GroceryViewModel;

import callback.ClickCallback;
import callback.LongClickCallback;
import util.EventMessage;
import util.EventType;

public class MainBinding extends BaseMainBinding implements ClickCallback.ClickHandler, LongClickCallback.LongClickHandler {

    /**
     * Maps view ids to slots 13 to 49 of the bindings array; slots 1 to 12 are not listed here.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipe_get_suggestions, 13);
        sViewsWithIds.put(R.id.tvGoPro, 14);
        sViewsWithIds.put(R.id.shimmerFrameLayout, 15);
        sViewsWithIds.put(R.id.tv_eatables, 16);
        sViewsWithIds.put(R.id.tv_eatables_left, 17);
        sViewsWithIds.put(R.id.iv_eatables_arrow, 18);
        sViewsWithIds.put(R.id.rv_eatables_grocery, 19);
        sViewsWithIds.put(R.id.tv_kitchen_essentials, 20);
        sViewsWithIds.put(R.id.tv_kitchen_left, 21);
        sViewsWithIds.put(R.id.iv_kitchen_essentials_arrow, 22);
        sViewsWithIds.put(R.id.rv_kitchen_essentials, 23);
        sViewsWithIds.put(R.id.tv_household, 24);
        sViewsWithIds.put(R.id.tv_household_left, 25);
        sViewsWithIds.put(R.id.iv_household_arrow, 26);
        sViewsWithIds.put(R.id.rv_household, 27);
        sViewsWithIds.put(R.id.tv_personal_care, 28);
        sViewsWithIds.put(R.id.tv_personal_care_left, 29);
        sViewsWithIds.put(R.id.iv_personal_care_arrow, 30);
        sViewsWithIds.put(R.id.rv_personal_care, 31);
        sViewsWithIds.put(R.id.tv_travel_essentials, 32);
        sViewsWithIds.put(R.id.tv_travel_essentials_left, 33);
        sViewsWithIds.put(R.id.iv_travel_essentials_arrow, 34);
        sViewsWithIds.put(R.id.rv_travel_essentials, 35);
        sViewsWithIds.put(R.id.tv_others, 36);
        sViewsWithIds.put(R.id.tv_others_left, 37);
        sViewsWithIds.put(R.id.iv_others_arrow, 38);
        sViewsWithIds.put(R.id.rv_others, 39);
        sViewsWithIds.put(R.id.tv_my_basket, 40);
        sViewsWithIds.put(R.id.tv_my_basket_left, 41);
        sViewsWithIds.put(R.id.iv_my_basket_arrow, 42);
        sViewsWithIds.put(R.id.rv_my_basket, 43);
        sViewsWithIds.put(R.id.rl_empty_list, 44);
        sViewsWithIds.put(R.id.iv_sad, 45);
        sViewsWithIds.put(R.id.tv_empty, 46);
        sViewsWithIds.put(R.id.ad_frame, 47);
        sViewsWithIds.put(R.id.progressBar, 48);
        sViewsWithIds.put(R.id.menu, 49);
    }

    /** The sections of the list, in the order of the long-click ids 1 to 7. */
    public static final String[] SECTIONS = {"EATABLES", "KITCHEN_ESSENTIALS", "HOUSEHOLD", "PERSONAL_CARE",
            "TRAVEL_ESSENTIALS", "OTHERS", "MY_BASKET"};

    /**
     * Bit 0x1 marks a view-model change and bit 0x2 the pending listener setup. The field is read
     * and written only inside blocks synchronized on this object.
     */
    public long mDirtyFlags = -1L;
    /**
     * Kept as fields, so each control has one listener instance for the life of the binding.
     */
    public final View.OnClickListener deleteClickListener;
    public final View.OnLongClickListener othersLongClickListener;
    public final View.OnLongClickListener kitchenLongClickListener;
    public final View.OnClickListener shareClickListener;
    public final View.OnClickListener suggestionsClickListener;
    public final View.OnLongClickListener travelLongClickListener;
    public final View.OnLongClickListener eatablesLongClickListener;
    public final View.OnClickListener addClickListener;
    public final View.OnLongClickListener personalCareLongClickListener;
    public final View.OnClickListener changeLanguageClickListener;
    public final View.OnLongClickListener myBasketLongClickListener;
    public final View.OnLongClickListener householdLongClickListener;

    public MainBinding(DataBindingComponent bindingComponent, View root) {
        // The length of 50 must exceed the highest slot, 49. Slots 1 to 12 are not in
        // sViewsWithIds; they are filled from tags the layout puts on the buttons and section
        // layouts that this binding writes to.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 50, sViewsWithIds));
    }

    private MainBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The mapped views go to the base class, which exposes the ones used below, such as fabAdd
        // and eatablesLayout.
        super(bindingComponent, root, 1, (FrameLayout) bindings[47],
                (ImageView) bindings[18], (ImageView) bindings[26], (ImageView) bindings[22],
                (ImageView) bindings[42], (ImageView) bindings[38], (ImageView) bindings[30],
                (ImageView) bindings[45], (ImageView) bindings[34], (FloatingActionMenu) bindings[49],
                (FloatingActionButton) bindings[8], (FloatingActionButton) bindings[10],
                (FloatingActionButton) bindings[11], (FloatingActionButton) bindings[9],
                (FloatingActionButton) bindings[12], (ProgressBar) bindings[48], (RelativeLayout) bindings[1],
                (RelativeLayout) bindings[3], (RelativeLayout) bindings[2], (RelativeLayout) bindings[7],
                (RelativeLayout) bindings[6], (RelativeLayout) bindings[4], (RelativeLayout) bindings[5],
                (ConstraintLayout) bindings[44], (RecyclerView) bindings[19], (RecyclerView) bindings[27],
                (RecyclerView) bindings[23], (RecyclerView) bindings[43], (RecyclerView) bindings[39],
                (RecyclerView) bindings[31], (RecyclerView) bindings[35], (ShimmerFrameLayout) bindings[15],
                (SwipeRefreshLayout) bindings[13], (TextView) bindings[16], (TextView) bindings[17],
                (TextView) bindings[46], (TextView) bindings[14], (TextView) bindings[24],
                (TextView) bindings[25], (TextView) bindings[20], (TextView) bindings[21],
                (TextView) bindings[40], (TextView) bindings[41], (TextView) bindings[36],
                (TextView) bindings[37], (TextView) bindings[28], (TextView) bindings[29],
                (TextView) bindings[32], (TextView) bindings[33]);
        ((RelativeLayout) bindings[0]).setTag(null);
        // Clears the tags of the twelve views that receive listeners, as was done for the root.
        this.fabAdd.setTag(null);
        this.fabChangeLanguage.setTag(null);
        this.fabDelete.setTag(null);
        this.fabSuggestions.setTag(null);
        this.fabShare.setTag(null);
        this.eatablesLayout.setTag(null);
        this.householdLayout.setTag(null);
        this.kitchenLayout.setTag(null);
        this.myBasketLayout.setTag(null);
        this.othersLayout.setTag(null);
        this.personalCareLayout.setTag(null);
        this.travelLayout.setTag(null);
        // Lets this binding be found from its root view.
        root.setTag(R.id.dataBinding, this);
        // listeners
        deleteClickListener = new ClickCallback(this, 11);
        // Click ids 8 to 12 must match the cases in handleClick, and long-click ids 1 to 7 must
        // match the SECTIONS order. For example, the others layout uses 6, and SECTIONS[5] is
        // OTHERS.
        othersLongClickListener = new LongClickCallback(this, 6);
        kitchenLongClickListener = new LongClickCallback(this, 2);
        shareClickListener = new ClickCallback(this, 12);
        suggestionsClickListener = new ClickCallback(this, 9);
        travelLongClickListener = new LongClickCallback(this, 5);
        eatablesLongClickListener = new LongClickCallback(this, 1);
        addClickListener = new ClickCallback(this, 8);
        personalCareLongClickListener = new LongClickCallback(this, 4);
        changeLanguageClickListener = new ClickCallback(this, 10);
        myBasketLongClickListener = new LongClickCallback(this, 7);
        householdLongClickListener = new LongClickCallback(this, 3);
        synchronized (this) {
            // Sets only bit 0x2, replacing the -1 from the field initializer, so the first
            // executeBindings attaches the listeners.
            mDirtyFlags = 2L;
        }
        // Schedules that first pass.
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
    public void setViewModel(GroceryViewModel viewModel) {
        // Registers an observer under local field id 0, so property changes on the model reach
        // onFieldChange with localFieldId 0. Passing a new model replaces the earlier registration
        // at that id.
        updateRegistration(0, viewModel, ViewDataBinding.CREATE_PROPERTY_LISTENER);
        this.viewModel = viewModel;
        synchronized (this) {
            // Marks the view-model bit. executeBindings() currently acts only on bit 0x2, so
            // nothing in it depends on this bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only id 0, the view model, is observed; any other id returns false and triggers nothing.
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((GroceryViewModel) object, fieldId);
        }
        return false;
    }

    /**
     * Returns true only for fieldId 0, after marking bit 0x1. A change to any single property
     * returns false, so it does not call for a rebind.
     */
    private boolean onChangeViewModel(GroceryViewModel model, int fieldId) {
        // field id 0 stands for a change of all properties
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Takes the flags and clears them under the lock. A change that arrives while the
            // views are being updated sets a fresh bit and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Attaches the listeners only when bit 0x2 is set, which the constructor does once. A pass
        // caused by bit 0x1 alone changes nothing.
        if ((dirtyFlags & 0x2L) != 0) {
            this.fabAdd.setOnClickListener(addClickListener);
            this.fabChangeLanguage.setOnClickListener(changeLanguageClickListener);
            this.fabDelete.setOnClickListener(deleteClickListener);
            this.fabSuggestions.setOnClickListener(suggestionsClickListener);
            this.fabShare.setOnClickListener(shareClickListener);
            this.eatablesLayout.setOnLongClickListener(eatablesLongClickListener);
            this.householdLayout.setOnLongClickListener(householdLongClickListener);
            this.kitchenLayout.setOnLongClickListener(kitchenLongClickListener);
            this.myBasketLayout.setOnLongClickListener(myBasketLongClickListener);
            this.othersLayout.setOnLongClickListener(othersLongClickListener);
            this.personalCareLayout.setOnLongClickListener(personalCareLongClickListener);
            this.travelLayout.setOnLongClickListener(travelLongClickListener);
        }
    }

    // callback impls
    @Override
    public final void handleClick(int flag, View view) {


        // Ids 8 to 12 map to ADD, MOSTLY_USED_SUGGESTIONS, CHANGE_LANGUAGE, DELETE and SHARE; any
        // other id is ignored.
        switch (flag) {
            case 11: {
                // The field is read once into a local, so the null check and the call use the same
                // model. If no model is set, the click is dropped.
                GroceryViewModel viewModel = this.viewModel;
                boolean viewModelNonNull = (viewModel != null);
                if (viewModelNonNull) {
                    // DELETE here carries an empty section name. The long clicks instead send
                    // DELETE with a name from SECTIONS.
                    viewModel.event.setValue(new EventMessage<>(EventType.DELETE, "", ""));
                }
                break;
            }
            case 12: {
                GroceryViewModel viewModel = this.viewModel;
                boolean viewModelNonNull = (viewModel != null);
                if (viewModelNonNull) {
                    // SHARE is the only event here that sends null rather than an empty string as
                    // its last value.
                    viewModel.event.setValue(new EventMessage<>(EventType.SHARE, "", null));
                }
                break;
            }
            case 9: {
                GroceryViewModel viewModel = this.viewModel;
                boolean viewModelNonNull = (viewModel != null);
                if (viewModelNonNull) {
                    viewModel.event.setValue(new EventMessage<>(EventType.MOSTLY_USED_SUGGESTIONS, "", ""));
                }
                break;
            }
            case 8: {
                GroceryViewModel viewModel = this.viewModel;
                boolean viewModelNonNull = (viewModel != null);
                if (viewModelNonNull) {
                    viewModel.event.setValue(new EventMessage<>(EventType.ADD, "", ""));
                }
                break;
            }
            case 10: {
                GroceryViewModel viewModel = this.viewModel;
                boolean viewModelNonNull = (viewModel != null);
                if (viewModelNonNull) {
                    viewModel.event.setValue(new EventMessage<>(EventType.CHANGE_LANGUAGE, "", ""));
                }
                break;
            }
            default: {
            }
        }
    }

    @Override
    public final boolean handleLongClick(int flag, View view) {
        // Ids 1 to 7 name the section that is cleared; any other id does nothing.
        GroceryViewModel viewModel = this.viewModel;
        // Example: the household layout's callback has id 3, so the event is DELETE with
        // SECTIONS[2], HOUSEHOLD.
        boolean viewModelNonNull = (viewModel != null);
        if (viewModelNonNull && flag >= 1 && flag <= SECTIONS.length) {
            viewModel.event.setValue(new EventMessage<>(EventType.DELETE, SECTIONS[flag - 1], ""));
            // The result tells the caller whether the long click was handled. With no model, or
            // with an id outside 1 to 7, it is false.
            return true;
        }
        return false;
    }
}
