/*
 * Runs Robolectric checks on two things. First, HelpActivity shows the text of its helpContent
 * extra under a "Help" title with up navigation. Second, each layout inflates through
 * DataBindingUtil into its matching binding class. The binding check uses reflection to require
 * that every public View field of each binding is filled, then spot-checks MainBinding's section
 * titles, floating-button labels and one view id.
 */
package binding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evteza.activity.HelpActivity;
import com.evteza.freeChinese.listNow.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class BindingAndHelpTest {

    @Test
    public void showsTheHelpContentUnderTheTitleHelpWithAnUpArrow() {
        // The extra's text should come back verbatim in tvHelp, so any string works here.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HelpActivity.class)
                .putExtra("helpContent", "Tap an item to buy it.");
        HelpActivity activity = Robolectric.buildActivity(HelpActivity.class, intent).setup().get();

        assertEquals("Tap an item to buy it.", ((TextView) activity.findViewById(R.id.tvHelp)).getText().toString());
        ActionBar actionBar = activity.getSupportActionBar();
        assertEquals("Help", actionBar.getTitle());
        // Masking with DISPLAY_HOME_AS_UP leaves a non-zero value only when the up arrow is
        // enabled.
        assertNotEquals(0, actionBar.getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP);
    }

    @Test
    public void eachBoundLayoutInflatesToItsBindingWithItsViewsInTheirSlots() throws Exception {
        // Any started activity serves; only its LayoutInflater is used, so layouts inflate with an
        // activity context and its theme.
        LayoutInflater inflater = Robolectric.buildActivity(HelpActivity.class).setup().get().getLayoutInflater();
        // layouts and types are paired by index, so both arrays must keep the same length and
        // order.
        int[] layouts = {R.layout.activity_main, R.layout.item_added, R.layout.activity_select_grocery, R.layout.activity_help,
                R.layout.dialog_language, R.layout.item_catalog, R.layout.item_select_grocery, R.layout.item_change_language};
        Class<?>[] types = {MainBinding.class, AddedItemBinding.class, GroceryListBinding.class, HelpBinding.class,
                LanguageListBinding.class, CatalogItemBinding.class, GroceryItemBinding.class, LanguageItemBinding.class};
        for (int i = 0; i < layouts.length; i++) {
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, layouts[i], null, false);
            assertEquals(types[i], binding.getClass());
            // Each binding must be stored on its root under R.id.dataBinding; CatalogActivityTest
            // reads rows back through this tag.
            assertSame(binding, binding.getRoot().getTag(R.id.dataBinding));
            // getFields returns only public fields, inherited ones included; a null View field
            // means no view was mapped to that slot, and the field name becomes the failure
            // message.
            for (Field field : types[i].getFields()) {
                if (View.class.isAssignableFrom(field.getType())) {
                    assertNotNull(field.getName(), field.get(binding));
                }
            }
        }
        MainBinding main = DataBindingUtil.inflate(inflater, R.layout.activity_main, null, false);
        // sections and titles are paired by index, and each section layout must contain its own
        // title view.
        View[] sections = {main.eatablesLayout, main.kitchenLayout, main.householdLayout, main.personalCareLayout,
                main.travelLayout, main.othersLayout, main.myBasketLayout};
        int[] titles = {R.id.tv_eatables, R.id.tv_kitchen_essentials, R.id.tv_household, R.id.tv_personal_care,
                R.id.tv_travel_essentials, R.id.tv_others, R.id.tv_my_basket};
        for (int i = 0; i < sections.length; i++) {
            assertNotNull(sections[i].findViewById(titles[i]));
        }
        // Joining the labels into one string lets a single assertion cover all five labels and
        // their order, in the default English texts.
        assertEquals("Add Share Language Delete all Suggestions", main.fabAdd.getLabelText() + " " + main.fabShare.getLabelText()
                + " " + main.fabChangeLanguage.getLabelText() + " " + main.fabDelete.getLabelText() + " " + main.fabSuggestions.getLabelText());
        // Confirms the field is wired to the view with that exact id, not just to some view.
        assertEquals(R.id.tv_travel_essentials_left, main.tvTravelEssentialsLeft.getId());
    }
}
