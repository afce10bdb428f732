/*
 * Tests for the favourites screen, together with the navigation, swipe and clear helpers that
 * HistoryScreenTest also imports. Before each test the app starts, two words are opened on the
 * search screen and starred with the results bar's toggle. Then the favourites tab is opened, and
 * the test waits until its list shows two rows. open changes tab only when needed and returns the
 * navigation host's current fragment. The other helpers drive the UI and idle after each step, so
 * assertions see settled views.
 */
package com.synorio.maldictionary.ui.favourite;

import static com.synorio.maldictionary.AppScreen.idle;
import static com.synorio.maldictionary.AppScreen.start;
import static com.synorio.maldictionary.AppScreen.tapText;
import static com.synorio.maldictionary.AppScreen.texts;
import static com.synorio.maldictionary.AppScreen.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.navigation.Navigation;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.synorio.maldictionary.R;
import com.synorio.maldictionary.ui.main.MainActivity;
import com.synorio.maldictionary.ui.search.SearchFragment;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The favourites screen, with two words starred on the search screen, from the app's start. */
@RunWith(RobolectricTestRunner.class)
public class FavouritesScreenTest {
    private MainActivity activity;
    private FavouriteFragment screen;

    @Before
    public void starTwoWordsAndOpenFavourites() {
        activity = start();
        // good is starred before book, yet the list below shows book first, so the list's order is
        // not the order of starring.
        star("go", "good", "നല്ല");
        star("boo", "book", "പുസ്തകം");
        screen = (FavouriteFragment) open(activity, R.id.navigation_favourite);
        // Rows arrive asynchronously, so the tests begin only once both are shown.
        waitFor(() -> texts(screen.binding.recyclerView).size() == 2);
    }

    private void star(String query, String word, String meaning) {
        SearchFragment search = (SearchFragment) open(activity, R.id.navigation_search);
        openWord(activity, query, word, meaning);
        // The toggle belongs to the results bar that openWord just filled, so it stars the word
        // that was just opened.
        search.binding.searchResultsBar.favoriteToggle.performClick();
        idle();
    }

    /** Types the query in the search bar, taps the word among the suggestions and waits for its meaning. */
    public static void openWord(MainActivity activity, String query, String word, String meaning) {
        SearchFragment search = (SearchFragment) open(activity, R.id.navigation_search);
        EditText searchText = activity.binding.searchView.searchText;
        // Emptied before it takes focus, so that taking focus looks up nothing
        searchText.setText("");
        searchText.requestFocus();
        // Setting the query after focus is taken starts the lookup. The idle and the wait below
        // let the suggestions appear.
        searchText.setText(query);
        idle();
        waitFor(() -> texts(search.binding.searchResults).contains(word));
        tapText(search.binding.searchResults, word);
        waitFor(() -> texts(search.binding.searchResultsBar.getRoot()).contains(meaning));
    }

    public static Object open(MainActivity activity, int destination) {
        // Changes tab only when the current destination differs from the one asked for.
        if (destination(activity) != destination) {
            activity.binding.bottomNavigation.setSelectedItemId(destination);
            idle();
        }
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        // The primary navigation fragment is the fragment for the current destination. Callers
        // cast it to the screen type they expect.
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    public static int destination(MainActivity activity) {
        return Navigation.findNavController(activity, R.id.nav_host_fragment).getCurrentDestination().getId();
    }

    /** Drags the row showing the text across the list, as a finger would. */
    public static void swipeAway(RecyclerView list, String text) {
        View row = null;
        // Only rows attached to the list are searched, so the text must be on screen. If several
        // rows match, the last one wins.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains(text)) row = list.getChildAt(i);
        }
        // Presses at x = 5 on the row's vertical middle, moves in ten steps of a tenth of the
        // list's width 10 ms apart, and lifts at 110 ms. For a list 1000 pixels wide the moves
        // reach 105, 205 and so on up to 1005, past the right edge.
        float y = row.getTop() + row.getHeight() / 2f;
        long at = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(at, at, MotionEvent.ACTION_DOWN, 5, y, 0));
        for (int step = 1; step <= 10; step++) {
            list.dispatchTouchEvent(MotionEvent.obtain(at, at + step * 10, MotionEvent.ACTION_MOVE, 5 + step * list.getWidth() / 10f, y, 0));
        }
        list.dispatchTouchEvent(MotionEvent.obtain(at, at + 110, MotionEvent.ACTION_UP, 5 + list.getWidth(), y, 0));
        idle();
    }

    /** Chooses the toolbar's clear item and answers the question it asks with the given button. */
    public static String clearAll(MainActivity activity, int button) {
        // performIdentifierAction runs the item's action as if the user had chosen it from the
        // toolbar menu.
        activity.binding.toolbar.getMenu().performIdentifierAction(R.id.nav_del, 0);
        idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The question is read before a button is pressed, because pressing a button closes the
        // dialog.
        String question = ((android.widget.TextView) dialog.findViewById(android.R.id.message)).getText().toString();
        dialog.getButton(button).performClick();
        idle();
        return question;
    }

    public static boolean clearItemShown(MainActivity activity) {
        return activity.binding.toolbar.getMenu().findItem(R.id.nav_del).isVisible();
    }

    @Test
    public void listsTheStarredWordsAndATapOpensOneOnTheSearchScreen() {
        assertEquals(List.of("book", "good"), texts(screen.binding.recyclerView));
        tapText(screen.binding.recyclerView, "good");
        assertEquals(R.id.navigation_search, destination(activity));
        SearchFragment search = (SearchFragment) open(activity, R.id.navigation_search);
        waitFor(() -> texts(search.binding.searchResultsBar.getRoot()).contains("നല്ല"));
    }

    @Test
    public void swipingARowDeletesItsWord() {
        swipeAway(screen.binding.recyclerView, "good");
        waitFor(() -> texts(screen.binding.recyclerView).equals(List.of("book")));
    }

    @Test
    public void clearAllAsksAndOnlyConfirmingEmptiesTheList() {
        assertTrue(clearItemShown(activity));
        // Answering no must leave both rows in place.
        assertEquals("Do you want to clear all favourites?", clearAll(activity, DialogInterface.BUTTON_NEGATIVE));
        idle();
        assertEquals(List.of("book", "good"), texts(screen.binding.recyclerView));

        clearAll(activity, DialogInterface.BUTTON_POSITIVE);
        // After confirming, the empty state replaces the list and the clear item is hidden.
        waitFor(() -> screen.binding.emptyState.getRoot().isShown());
        assertEquals(View.GONE, screen.binding.recyclerView.getVisibility());
        assertTrue(texts(screen.binding.emptyState.getRoot()).contains("Nothing in Favourite"));
        assertFalse(clearItemShown(activity));
    }
}
