/*
 * Declares the main screen's bound views as final fields, each filled once from the constructor
 * argument of the same name, plus a view model slot that a subclass fills through setViewModel.
 * MainActivity reads these fields directly: it groups the seven section headers, lists and count
 * labels into parallel arrays, toggles the empty-state layout, listens on the swipe layout and
 * hides the upgrade label for premium users. Nothing here finds views by id, so whatever passes
 * the arguments decides which view lands in which field, and their order must match.
 */
package binding;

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

import com.evteza.viewmodel.GroceryViewModel;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;

/**
 * Base of the main screen's binding: a field for each bound view, in the order of the constructor.
 */
public abstract class BaseMainBinding extends ViewDataBinding {

    public final FrameLayout adFrame;
    /**
     * One arrow icon for each of the seven sections, together with ivSad; the shown activity
     * leaves all of them as inflated.
     */
    public final ImageView ivEatablesArrow, ivHouseholdArrow, ivKitchenEssentialsArrow, ivMyBasketArrow,
            ivOthersArrow, ivPersonalCareArrow, ivSad, ivTravelEssentialsArrow;
    public final FloatingActionMenu menu;
    /**
     * Five action buttons inside the floating menu; the shown activity sets no listeners on them
     * directly.
     */
    public final FloatingActionButton fabAdd, fabChangeLanguage, fabDelete, fabShare, fabSuggestions;
    public final ProgressBar progressBar;
    /**
     * Section header layouts; showList shows or hides each one together with its list, by whether
     * that section has rows.
     */
    public final RelativeLayout eatablesLayout, householdLayout, kitchenLayout, myBasketLayout, othersLayout,
            personalCareLayout, travelLayout;
    /**
     * Empty-state layout, made visible by showList only when the store holds no items in any
     * section.
     */
    public final ConstraintLayout rlEmptyList;
    /**
     * One list per section; each gets a LinearLayoutManager in onCreate and a fresh row adapter on
     * every showList.
     */
    public final RecyclerView rvEatablesGrocery, rvHousehold, rvKitchenEssentials, rvMyBasket, rvOthers,
            rvPersonalCare, rvTravelEssentials;
    public final ShimmerFrameLayout shimmerFrameLayout;
    /**
     * Pull-to-refresh layout: a pull posts a suggestions event, and the handler turns the spinner
     * off once the store has put suggestions back.
     */
    public final SwipeRefreshLayout swipeGetSuggestions;
    /**
     * Section titles and their Left counterparts; the Left views show each section's row count as
     * text, and tvGoPro is hidden when AdUtils reports premium.
     */
    public final TextView tvEatables, tvEatablesLeft, tvEmpty, tvGoPro, tvHousehold, tvHouseholdLeft,
            tvKitchenEssentials, tvKitchenLeft, tvMyBasket, tvMyBasketLeft, tvOthers, tvOthersLeft,
            tvPersonalCare, tvPersonalCareLeft, tvTravelEssentials, tvTravelEssentialsLeft;

    /**
     * Public and not final because it is assigned after construction, through setViewModel.
     */
    public GroceryViewModel viewModel;

    /**
     * Stores each view argument in the field of the same name; MainActivity dereferences these
     * fields without null checks, so every view must be present.
     */
    protected BaseMainBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            FrameLayout adFrame, ImageView ivEatablesArrow, ImageView ivHouseholdArrow,
            ImageView ivKitchenEssentialsArrow, ImageView ivMyBasketArrow, ImageView ivOthersArrow,
            ImageView ivPersonalCareArrow, ImageView ivSad, ImageView ivTravelEssentialsArrow,
            FloatingActionMenu menu, FloatingActionButton fabAdd, FloatingActionButton fabChangeLanguage,
            FloatingActionButton fabDelete, FloatingActionButton fabShare,
            FloatingActionButton fabSuggestions, ProgressBar progressBar, RelativeLayout eatablesLayout,
            RelativeLayout householdLayout, RelativeLayout kitchenLayout, RelativeLayout myBasketLayout,
            RelativeLayout othersLayout, RelativeLayout personalCareLayout, RelativeLayout travelLayout,
            ConstraintLayout rlEmptyList, RecyclerView rvEatablesGrocery, RecyclerView rvHousehold,
            RecyclerView rvKitchenEssentials, RecyclerView rvMyBasket, RecyclerView rvOthers,
            RecyclerView rvPersonalCare, RecyclerView rvTravelEssentials,
            ShimmerFrameLayout shimmerFrameLayout, SwipeRefreshLayout swipeGetSuggestions,
            TextView tvEatables, TextView tvEatablesLeft, TextView tvEmpty, TextView tvGoPro,
            TextView tvHousehold, TextView tvHouseholdLeft, TextView tvKitchenEssentials,
            TextView tvKitchenLeft, TextView tvMyBasket, TextView tvMyBasketLeft, TextView tvOthers,
            TextView tvOthersLeft, TextView tvPersonalCare, TextView tvPersonalCareLeft,
            TextView tvTravelEssentials, TextView tvTravelEssentialsLeft) {
        // Hands the component, root and observed-field count to the data binding base before any
        // view field is set.
        super(bindingComponent, root, localFieldCount);
        this.adFrame = adFrame;
        this.ivEatablesArrow = ivEatablesArrow;
        this.ivHouseholdArrow = ivHouseholdArrow;
        this.ivKitchenEssentialsArrow = ivKitchenEssentialsArrow;
        this.ivMyBasketArrow = ivMyBasketArrow;
        this.ivOthersArrow = ivOthersArrow;
        this.ivPersonalCareArrow = ivPersonalCareArrow;
        this.ivSad = ivSad;
        this.ivTravelEssentialsArrow = ivTravelEssentialsArrow;
        this.menu = menu;
        this.fabAdd = fabAdd;
        this.fabChangeLanguage = fabChangeLanguage;
        this.fabDelete = fabDelete;
        this.fabShare = fabShare;
        this.fabSuggestions = fabSuggestions;
        this.progressBar = progressBar;
        this.eatablesLayout = eatablesLayout;
        this.householdLayout = householdLayout;
        this.kitchenLayout = kitchenLayout;
        this.myBasketLayout = myBasketLayout;
        this.othersLayout = othersLayout;
        this.personalCareLayout = personalCareLayout;
        this.travelLayout = travelLayout;
        this.rlEmptyList = rlEmptyList;
        this.rvEatablesGrocery = rvEatablesGrocery;
        this.rvHousehold = rvHousehold;
        this.rvKitchenEssentials = rvKitchenEssentials;
        this.rvMyBasket = rvMyBasket;
        this.rvOthers = rvOthers;
        this.rvPersonalCare = rvPersonalCare;
        this.rvTravelEssentials = rvTravelEssentials;
        this.shimmerFrameLayout = shimmerFrameLayout;
        this.swipeGetSuggestions = swipeGetSuggestions;
        this.tvEatables = tvEatables;
        this.tvEatablesLeft = tvEatablesLeft;
        this.tvEmpty = tvEmpty;
        this.tvGoPro = tvGoPro;
        this.tvHousehold = tvHousehold;
        this.tvHouseholdLeft = tvHouseholdLeft;
        this.tvKitchenEssentials = tvKitchenEssentials;
        this.tvKitchenLeft = tvKitchenLeft;
        this.tvMyBasket = tvMyBasket;
        this.tvMyBasketLeft = tvMyBasketLeft;
        this.tvOthers = tvOthers;
        this.tvOthersLeft = tvOthersLeft;
        this.tvPersonalCare = tvPersonalCare;
        this.tvPersonalCareLeft = tvPersonalCareLeft;
        this.tvTravelEssentials = tvTravelEssentials;
        this.tvTravelEssentialsLeft = tvTravelEssentialsLeft;
    }

    /**
     * Implemented by the concrete binding; MainActivity calls it once in onCreate with the view
     * model from ViewModelProvider.
     */
    public abstract void setViewModel(GroceryViewModel viewModel);
}
