/*
 * Drives the app's main screen end to end in Robolectric against the bundled dictionary. Text goes
 * into the search field held by the activity's binding, and the SearchFragment shown by the
 * navigation host turns it into suggestions. A tapped or submitted suggestion opens a panel with
 * the word and its meanings. Results do not appear at once, so the helpers set text and then poll
 * the fragment's views until an expected string shows. Each test gets a fresh activity from
 * startApp, and the fields are only read after it has run.
 */
package com.synorio.maldictionary.ui.search;

import static com.synorio.maldictionary.AppScreen.idle;
import static com.synorio.maldictionary.AppScreen.start;
import static com.synorio.maldictionary.AppScreen.tapText;
import static com.synorio.maldictionary.AppScreen.texts;
import static com.synorio.maldictionary.AppScreen.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.speech.RecognizerIntent;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.navigation.fragment.NavHostFragment;

import com.synorio.maldictionary.R;
import com.synorio.maldictionary.ui.main.MainActivity;

import java.util.ArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/** The search screen on the dictionary shipped in enml.db. */
@RunWith(RobolectricTestRunner.class)
public class SearchScreenTest {
    private MainActivity activity;
    private SearchFragment screen;
    private EditText searchText;

    @Before
    public void startApp() {
        // start() returns the launched MainActivity; the fragment and the field are both looked up
        // from it, so this must come first.
        activity = start();
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        // At launch the search screen is expected to be the host's primary navigation fragment; if
        // another destination were primary, this cast would throw ClassCastException.
        screen = (SearchFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
        // The search field lives in the activity's binding, while the results list and the word
        // panel live in the fragment's binding.
        searchText = activity.binding.searchView.searchText;
    }

    private void type(String text) {
        // Focus is taken first, as a user tapping the field would; idle() then lets tasks posted
        // by the text change run before the caller looks at the screen.
        searchText.requestFocus();
        searchText.setText(text);
        idle();
    }

    private void waitForSuggestion(String word) {
        // texts returns a list, and contains on it needs an exact match, so waiting for "book" is
        // not satisfied by "books" alone.
        waitFor(() -> texts(screen.binding.searchResults).contains(word));
    }

    private void waitForWord(String meaning) {
        // Waits on the word panel rather than the results, so it passes only once a meaning is
        // drawn in the opened panel.
        waitFor(() -> texts(screen.binding.searchResultsBar.getRoot()).contains(meaning));
    }

    /** The open word's panel hides the recent words: drawn over them, opaque, over their whole area. */
    private void assertThePanelCoversTheRecents() {
        View panel = screen.binding.searchResultsBar.getRoot();
        View recents = screen.binding.searchBar.getRoot();
        ViewGroup frame = (ViewGroup) panel.getParent();
        // The recents must have a real height, or the bounds check below would pass with nothing
        // to cover.
        assertTrue(panel.isShown() && recents.getHeight() > 0);
        // Within one parent a later child is drawn on top of an earlier one, so the panel must
        // come after the recents.
        assertTrue(frame.indexOfChild(panel) > frame.indexOfChild(recents));
        // An opaque background lets nothing beneath show through; a translucent one fails here
        // even if the bounds match.
        assertEquals(PixelFormat.OPAQUE, panel.getBackground().getOpacity());
        // Both views share the parent's coordinates, so spanning the recents' top to bottom leaves
        // no row of them uncovered.
        assertTrue(panel.getTop() <= recents.getTop() && panel.getBottom() >= recents.getBottom());
    }

    @Test
    public void wordsAreFoundOpenedWithTheirMeaningsAndKeptAsRecent() {
        type("boo");
        // Typing "boo" lists both "book" and "books", so the query matches by prefix.
        waitForSuggestion("book");
        assertTrue(texts(screen.binding.searchResults).contains("books"));
        tapText(screen.binding.searchResults, "book");
        waitForWord("പുസ്തകം");
        assertEquals("book", screen.binding.searchResultsBar.wordText.getText().toString());
        // The meaning list interleaves each part of speech with the meanings under it: a heading,
        // then its meanings, then the next heading.
        assertEquals(java.util.List.of("Noun", "പുസ്തകം", "Verb", "ബുക്ക് ചെയ്യുക"),
                texts(screen.binding.searchResultsBar.meaningList));
        // Opening a word also writes it back into the search field.
        assertEquals("book", searchText.getText().toString());

        // Back with text in the bar clears it, and the empty query shows the recent words again
        activity.getOnBackPressedDispatcher().onBackPressed();
        idle();
        assertEquals("", searchText.getText().toString());
        assertFalse(activity.isFinishing());
        // "book" is among the recent words because it was opened above; the test waits because the
        // list refills only after the query empties.
        waitFor(() -> texts(screen.binding.searchBar.getRoot()).contains("book"));
        assertFalse(screen.binding.searchResultsBar.getRoot().isShown());

        // The keyboard's search action opens the first suggestion
        type("wat");
        waitForSuggestion("water");
        // Sent while "water" is the first suggestion for "wat", so that is the word the panel must
        // open.
        searchText.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitForWord("വെള്ളം");
        assertEquals("water", screen.binding.searchResultsBar.wordText.getText().toString());
        assertThePanelCoversTheRecents();
    }

    @Test
    public void aQueryWithNoMatchSaysSo() {
        type("xyz");
        waitFor(() -> texts(screen.binding.getRoot()).contains("No results found"));
        type("");
        waitFor(() -> !texts(screen.binding.getRoot()).contains("No results found"));
    }

    @Test
    public void theStarAddsAndRemovesTheFavourite() {
        type("go");
        waitForSuggestion("good");
        tapText(screen.binding.searchResults, "good");
        waitForWord("നല്ല");
        assertEquals(R.drawable.ic_star, starIcon());
        screen.binding.searchResultsBar.favoriteToggle.performClick();
        // The icon changes only after the favourite is stored, so the test waits for it instead of
        // asserting at once.
        waitFor(() -> starIcon() == R.drawable.ic_star_filled);
        screen.binding.searchResultsBar.favoriteToggle.performClick();
        waitFor(() -> starIcon() == R.drawable.ic_star);
    }

    private int starIcon() {
        // Identifies the icon by the resource id the drawable was created from, as recorded by
        // Robolectric's shadow.
        return shadowOf(screen.binding.searchResultsBar.favoriteToggle.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void speakReadsTheWordAloud() {
        // The speech engine reports that it is ready; the host has none that would
        shadowOf(screen.textToSpeech).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        type("run");
        waitForSuggestion("runner");
        tapText(screen.binding.searchResults, "runner");
        waitForWord("ഓട്ടക്കാരൻ");
        assertTrue(screen.binding.searchResultsBar.speakButton.isShown());
        screen.binding.searchResultsBar.speakButton.performClick();
        // The shadow keeps the last text handed to the engine, so this checks what was spoken
        // without any audio.
        assertEquals("runner", shadowOf(screen.textToSpeech).getLastSpokenText());
    }

    @Test
    public void voiceInputPutsTheFirstResultIntoTheSearchText() {
        activity.binding.searchView.voiceIcon.performClick();
        ShadowActivity shadow = shadowOf(activity);
        // The voice icon must start the recogniser for a result; the test answers that request
        // with two candidates.
        Intent request = shadow.getNextStartedActivityForResult().intent;
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, request.getAction());
        ArrayList<String> results = new ArrayList<>(java.util.List.of("water", "waiter"));
        shadow.receiveResult(request, Activity.RESULT_OK, new Intent().putExtra(RecognizerIntent.EXTRA_RESULTS, results));
        idle();
        // Only the first candidate, "water", goes into the field; "waiter" is ignored.
        assertEquals("water", searchText.getText().toString());
        waitForSuggestion("water");
    }
}
