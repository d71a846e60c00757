/*
 * Drives the recipe list screen under Robolectric and follows it into the screens it opens. Setup
 * builds the list and idles the main looper so the first load is shown. The tests then read rows
 * back through the list's adapter, search through the form, and build the detail and about screens
 * from the intents the list starts. Small helpers idle the looper, read a row's text, run a search
 * and open the about screen.
 */
package com.talvolor.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/** The list screen and the screens it opens. */
@RunWith(RobolectricTestRunner.class)
public class RecipesListTest {

    private RecipesList list;

    @Before
    public void startList() {
        // the tasks run on the calling thread; their onPostExecute waits for the main looper
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // Setup takes the activity through its start-up calls. The idle after it delivers what the
        // load posted to the main looper, so the list is filled before any test runs.
        list = Robolectric.buildActivity(RecipesList.class).setup().get();
        idle();
    }

    private static void idle() {
        // Runs every message queued on the main looper, including each task's onPostExecute.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private List<String> names() {
        // Each row's view is built through the adapter, so names come back in the order and form
        // the list would show them.
        ListAdapter adapter = list.recipeList.getAdapter();
        List<String> names = new ArrayList<>();
        for (int i = 0; i < adapter.getCount(); i++) {
            names.add(text(adapter.getView(i, null, list.recipeList), R.id.txtRecipeName));
        }
        return names;
    }

    private void search(String query) {
        list.searchField.setText(query);
        list.searchButton.performClick();
        // Idling here lets the search results reach the list before the caller reads it.
        idle();
    }

    private AboutApp openAbout() {
        // The click only starts the about screen. The test checks the target class, then builds
        // the screen from the intent the list fired.
        list.aboutButton.performClick();
        Intent intent = shadowOf(list).getNextStartedActivity();
        assertEquals(AboutApp.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(AboutApp.class, intent).setup().get();
    }

    @Test
    public void listShowsEveryEntry() {
        // After the load, the progress bar is hidden and the four names come back sorted by name,
        // the order getRecipes asks for.
        assertEquals(View.GONE, list.loadingBar.getVisibility());
        assertEquals(View.VISIBLE, list.recipeList.getVisibility());
        assertEquals(Arrays.asList("Air Detected", "Blood Leak Detected",
                "Conductivity Out of Range", "Sack Fill Too Slow"), names());
        // Position 2 is the third sorted name, Conductivity Out of Range. Its txtReadyIn field
        // holds the device line, and its image comes from that alarm's drawable.
        View row = list.recipeList.getAdapter().getView(2, null, list.recipeList);
        assertEquals("Device: PureFlow SL", text(row, R.id.txtReadyIn));
        ImageView preview = row.findViewById(R.id.imgPreview);
        assertEquals(R.drawable.alarm_conductivity, shadowOf(preview.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void searchIconShowsAndHidesForm() {
        // Each tap toggles the form and swaps the icon. The first tap shows the form with
        // nav_down, and the second hides it with nav_up.
        list.searchNavButton.performClick();
        assertEquals(View.VISIBLE, list.searchForm.getVisibility());
        assertEquals(R.drawable.nav_down, shadowOf(list.searchNavButton.getDrawable()).getCreatedFromResId());
        list.searchNavButton.performClick();
        assertEquals(View.GONE, list.searchForm.getVisibility());
        assertEquals(R.drawable.nav_up, shadowOf(list.searchNavButton.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void searchNarrowsAndRestoresList() {
        // The mixed-case query still matches because both sides are lowered. An empty query brings
        // back all four names, and a query that matches nothing leaves the list empty.
        search("lEaK");
        assertEquals(Arrays.asList("Blood Leak Detected"), names());
        search("");
        assertEquals(4, names().size());
        search("no such alarm");
        assertEquals(0, names().size());
    }

    @Test
    public void secondQuickSearchLoadsAfterFirstIsShown() {
        // the second load runs after the first one has been shown
        List<Runnable> loads = new ArrayList<>();
        // Loads are queued instead of run, so two quick clicks start two loads. The first load is
        // run and shown before the second runs, and the list must end with the single match.
        ShadowPausedAsyncTask.overrideExecutor(loads::add);
        list.searchField.setText("leak");
        list.searchButton.performClick();
        list.searchButton.performClick();
        loads.get(0).run();
        idle();
        loads.get(1).run();
        idle();
        assertEquals(Arrays.asList("Blood Leak Detected"), names());
    }

    @Test
    public void rowOpensItsDetail() {
        // Position 1 is the second sorted row, and the test expects its id, 2, under the
        // id_for_detail extra.
        list.recipeList.performItemClick(null, 1, 1);
        Intent intent = shadowOf(list).getNextStartedActivity();
        assertEquals(2, intent.getIntExtra("id_for_detail", 0));

        RecipeDetail detail = Robolectric.buildActivity(RecipeDetail.class, intent).setup().get();
        idle();
        // Once the detail load is shown, the scroll view is visible. Summary, ingredients and
        // directions are joined and must hold the expected text with no angle bracket left in it.
        assertEquals(View.VISIBLE, detail.detailScroll.getVisibility());
        assertEquals("Blood Leak Detected", detail.nameView.getText().toString());
        assertEquals("Device : System One", detail.deviceView.getText().toString());
        String shown = detail.summaryView.getText() + " " + detail.ingredientsView.getText()
                + " " + detail.directionsView.getText();
        assertTrue(shown.contains("The filter may be leaking."));
        assertTrue(shown.contains("Effluent line"));
        assertTrue(shown.contains("Call your care team."));
        assertFalse(shown.contains("<"));
    }

    @Test
    public void aboutShowsRenderedText() {
        String about = openAbout().aboutText.getText().toString();
        assertTrue(about.contains("\u00a9 2012"));
        assertFalse(about.contains("<br"));
    }

    @Test
    public void logoFinishesAbout() {
        AboutApp about = openAbout();
        // The logo's listener finishes the about screen, which shows here as isFinishing.
        about.logoButton.performClick();
        assertTrue(about.isFinishing());
    }
}
