/*
 * Tests for the history screen, reusing the navigation, swipe and clear helpers of
 * FavouritesScreenTest. Setup opens three words on the search screen, book, then good, then water,
 * and waits until the history tab lists all three. The tests check the newest-first order, that
 * tapping a row returns to the search screen with that word's meaning, that a swipe removes one
 * row, and that the list is emptied only when clearing is confirmed.
 */
package com.synorio.maldictionary.ui.history;

import static com.synorio.maldictionary.AppScreen.start;
import static com.synorio.maldictionary.AppScreen.tapText;
import static com.synorio.maldictionary.AppScreen.texts;
import static com.synorio.maldictionary.AppScreen.waitFor;
import static com.synorio.maldictionary.ui.favourite.FavouritesScreenTest.clearAll;
import static com.synorio.maldictionary.ui.favourite.FavouritesScreenTest.clearItemShown;
import static com.synorio.maldictionary.ui.favourite.FavouritesScreenTest.destination;
import static com.synorio.maldictionary.ui.favourite.FavouritesScreenTest.open;
import static com.synorio.maldictionary.ui.favourite.FavouritesScreenTest.openWord;
import static com.synorio.maldictionary.ui.favourite.FavouritesScreenTest.swipeAway;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.view.View;

import com.synorio.maldictionary.R;
import com.synorio.maldictionary.ui.main.MainActivity;
import com.synorio.maldictionary.ui.search.SearchFragment;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The history screen, after three words were opened on the search screen, from the app's start. */
@RunWith(RobolectricTestRunner.class)
public class HistoryScreenTest {
    private MainActivity activity;
    private HistoryFragment screen;

    @Before
    public void openThreeWordsAndTheHistory() {
        activity = start();
        // The order matters: the expected lists below are this order reversed, with water first.
        openWord(activity, "boo", "book", "പുസ്തകം");
        openWord(activity, "go", "good", "നല്ല");
        openWord(activity, "wat", "water", "വെള്ളം");
        screen = (HistoryFragment) open(activity, R.id.navigation_history);
        waitFor(() -> texts(screen.binding.historyList).size() == 3);
    }

    @Test
    public void listsTheWordsNewestFirstAndATapOpensOneOnTheSearchScreen() {
        assertEquals(List.of("water", "good", "book"), texts(screen.binding.historyList));
        // Tapping the middle row shows that a tap opens that row's own word, not simply the newest
        // one.
        tapText(screen.binding.historyList, "good");
        assertEquals(R.id.navigation_search, destination(activity));
        SearchFragment search = (SearchFragment) open(activity, R.id.navigation_search);
        waitFor(() -> texts(search.binding.searchResultsBar.getRoot()).contains("നല്ല"));
    }

    @Test
    public void swipingARowDeletesItsWord() {
        swipeAway(screen.binding.historyList, "good");
        // Only the swiped word goes, and the remaining words keep their newest-first order.
        waitFor(() -> texts(screen.binding.historyList).equals(List.of("water", "book")));
    }

    @Test
    public void clearAllAsksAndOnlyConfirmingEmptiesTheList() {
        assertEquals("Do you want to clear the history?", clearAll(activity, DialogInterface.BUTTON_NEGATIVE));
        // clearAll has already idled, so the list can be checked at once without waiting.
        assertEquals(List.of("water", "good", "book"), texts(screen.binding.historyList));

        clearAll(activity, DialogInterface.BUTTON_POSITIVE);
        waitFor(() -> screen.binding.emptyState.getRoot().isShown());
        assertEquals(View.GONE, screen.binding.historyList.getVisibility());
        assertTrue(texts(screen.binding.emptyState.getRoot()).contains("Nothing in History"));
        assertFalse(clearItemShown(activity));
    }
}
