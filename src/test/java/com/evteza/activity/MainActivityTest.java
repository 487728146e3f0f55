/*
 * Runs Robolectric checks on the main list screen, backed by a real GroceryStore. Items are seeded
 * before setup; the tests then drive taps, long clicks, the floating buttons and the menu, and
 * read rows back from each section's RecyclerView. The controller is built with each test instance
 * and set up by start. Store writes made before start therefore show on first display, while later
 * writes need a pause and resume, or a recreate. The tests cover sections and counts, the basket,
 * clearing, adding, sharing, suggestions, help, the go-pro label and language switching.
 */
package com.evteza.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evteza.freeChinese.listNow.R;
import com.evteza.models.GroceryStore;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import binding.MainBinding;
import util.AdUtils;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private final GroceryStore store = new GroceryStore(RuntimeEnvironment.getApplication());
    private final ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class);

    /**
     * Arguments come in name, section pairs; an odd count reads past the end of the array and
     * throws.
     */
    private MainBinding start(String... namesAndSections) {
        for (int i = 0; i < namesAndSections.length; i += 2) {
            store.add(namesAndSections[i], namesAndSections[i + 1]);
        }
        return controller.setup().get().binding;
    }

    private static List<String> rows(RecyclerView list) {
        // Idles the main looper so adapter updates posted by a click are laid out before the
        // children are read.
        shadowOf(Looper.getMainLooper()).idle();
        List<String> rows = new ArrayList<>();
        // Only attached child views are read, which covers every row only while the whole list
        // fits on screen.
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.add(((TextView) list.getChildAt(i).findViewById(R.id.tv_added)).getText().toString());
        }
        return rows;
    }

    @After
    public void notPremium() {
        AdUtils.essentials.premium = false;
    }

    @Test
    public void showsTheStoredListInItsSectionsWithCountsOrTheEmptyState() {
        MainBinding b = start();
        assertEquals(View.VISIBLE, b.rlEmptyList.getVisibility());
        store.add("Milk", "EATABLES");
        store.add("Bread", "EATABLES");
        store.add("Soap", "HOUSEHOLD");
        // The pause and resume cycle is what brings the three rows added after start onto the
        // screen.
        controller.pause().resume();
        assertEquals(View.GONE, b.rlEmptyList.getVisibility());
        assertEquals(Arrays.asList("Milk", "Bread"), rows(b.rvEatablesGrocery));
        // Two eatables and one household item; kitchen holds nothing, so its section is hidden.
        assertEquals("2 1", b.tvEatablesLeft.getText() + " " + b.tvHouseholdLeft.getText());
        assertEquals(View.GONE, b.kitchenLayout.getVisibility());
    }

    @Test
    public void tappingARowMovesItToMyBasketAndBack() {
        MainBinding b = start("Milk", "EATABLES");
        rows(b.rvEatablesGrocery);
        // The tap moves the row into My Basket, and the later tap in My Basket returns it to
        // Eatables.
        b.rvEatablesGrocery.getChildAt(0).performClick();
        assertEquals(Arrays.asList("Milk"), rows(b.rvMyBasket));
        assertTrue(rows(b.rvEatablesGrocery).isEmpty());
        b.rvMyBasket.getChildAt(0).performClick();
        assertEquals(Arrays.asList("Milk"), rows(b.rvEatablesGrocery));
    }

    @Test
    public void longClickClearsASectionAndDeleteTheWholeList() {
        // Tea goes straight into the basket before start, so it never shows under Eatables.
        store.add("Tea", "EATABLES");
        store.setInBasket("Tea", true);
        MainBinding b = start("Milk", "EATABLES", "Soap", "HOUSEHOLD");
        // A long click clears only that section: Milk goes, but Tea stays in the basket.
        b.eatablesLayout.performLongClick();
        assertTrue(rows(b.rvEatablesGrocery).isEmpty());
        assertEquals(Arrays.asList("Tea"), rows(b.rvMyBasket));
        // Long-clicking My Basket empties it and hides its list, while Soap in Household is
        // untouched.
        b.myBasketLayout.performLongClick();
        assertEquals(Arrays.asList("Soap"), rows(b.rvHousehold));
        assertEquals(View.GONE, b.rvMyBasket.getVisibility());
        b.fabDelete.performClick();
        assertEquals(View.VISIBLE, b.rlEmptyList.getVisibility());
        store.add("Egg", "EATABLES");
        // recreate reloads from the store, which shows the delete emptied it too: only Egg, added
        // afterwards, comes back.
        controller.recreate();
        assertEquals(Arrays.asList("Egg"), rows(controller.get().binding.rvEatablesGrocery));
    }

    @Test
    public void addOffersTheCategoriesAndOpensTheCatalogOfTheChosenOne() {
        start().fabAdd.performClick();
        // The dialog shows titles, but choosing item 1 must send the raw name KITCHEN_ESSENTIALS
        // as the category extra.
        assertEquals("Kitchen Essentials", controller.get().dialog.getListView().getAdapter().getItem(1));
        controller.get().dialog.getListView().performItemClick(null, 1, 1);
        Intent next = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(CatalogActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("KITCHEN_ESSENTIALS", next.getStringExtra("category"));
    }

    @Test
    public void shareSendsTheListSectionBySection() {
        start("Milk", "EATABLES", "Soap", "HOUSEHOLD").fabShare.performClick();
        // Sharing starts a chooser, so the text intent sits inside the chooser's EXTRA_INTENT.
        Intent send = shadowOf(controller.get()).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        // Each section title is followed by "- name" lines, all joined by single newlines with no
        // trailing one.
        assertEquals("Eatables\n- Milk\nHousehold\n- Soap", send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void suggestionsPutBackTheMostAddedItemsThatAreNotOnTheList() {
        // A to L each get two adds and M later gets one. The expected result keeps B first because
        // it is already listed, then ten suggestions, A and C to K. L ties with those but falls
        // outside the ten, and M ranks below them.
        for (char name = 'A'; name <= 'L'; name++) {
            store.add(String.valueOf(name), "OTHERS");
            store.remove(String.valueOf(name));
            store.add(String.valueOf(name), "OTHERS");
        }
        store.clear("");
        store.add("M", "OTHERS");
        store.clear("");
        MainBinding b = start("B", "OTHERS");
        // Refreshing is set beforehand so the check after the click shows that the suggestions
        // path stops the spinner.
        b.swipeGetSuggestions.setRefreshing(true);
        b.fabSuggestions.performClick();
        assertEquals(Arrays.asList("B", "A", "C", "D", "E", "F", "G", "H", "I", "J", "K"), rows(b.rvOthers));
        assertFalse(b.swipeGetSuggestions.isRefreshing());
    }

    @Test
    public void helpMenuOpensTheHelpText() {
        // clickMenuItem runs the activity's menu handler without drawing the menu.
        shadowOf(controller.setup().get()).clickMenuItem(R.id.help);
        Intent next = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(HelpActivity.class.getName(), next.getComponent().getClassName());
        // The help text is the help_content string resource, passed through unchanged.
        assertEquals(controller.get().getString(R.string.help_content), next.getStringExtra("helpContent"));
    }

    @Test
    public void goProShowsOnlyForAUserWhoIsNotPremium() {
        assertEquals(View.VISIBLE, start().tvGoPro.getVisibility());
        AdUtils.essentials.premium = true;
        // A fresh activity is built after setting the flag, so premium is already true when that
        // screen is set up.
        assertEquals(View.GONE, Robolectric.buildActivity(MainActivity.class).setup().get().binding.tvGoPro.getVisibility());
    }

    @Test
    public void aChosenLanguageShowsTheMainScreenInIt() {
        start();
        chooseLanguage(1);
        // Choosing index 1 shows the same views with Chinese labels; index 0 restores English.
        assertEquals("食品 添加", controller.get().binding.tvEatables.getText() + " " + controller.get().binding.fabAdd.getLabelText());
        chooseLanguage(0);
        assertEquals("Eatables", controller.get().binding.tvEatables.getText().toString());
    }

    private void chooseLanguage(int index) {
        controller.get().binding.fabChangeLanguage.performClick();
        RecyclerView languages = controller.get().dialog.findViewById(R.id.rvLang);
        shadowOf(Looper.getMainLooper()).idle();
        // The click goes to the row's background view, not the row itself. The looper is idled
        // before it so the dialog's list is laid out, and after it so the language change has been
        // applied.
        languages.getChildAt(index).findViewById(R.id.background).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
