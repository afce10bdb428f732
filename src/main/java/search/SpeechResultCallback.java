package search;

import android.app.Activity;
import android.content.Intent;
import android.speech.RecognizerIntent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import app.binding.SearchBarBinding;

import com.synorio.maldictionary.ui.search.SearchFragment;

import java.util.ArrayList;

/**
 * Takes the speech recognizer result, places the first recognized phrase in the search field and
 * focuses the field.
 */
public final class SpeechResultCallback implements ActivityResultCallback<ActivityResult> {
    public final SearchFragment fragment;

    public SpeechResultCallback(SearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        // Any result other than RESULT_OK, such as a cancelled recognition, leaves the search
        // field unchanged.
        if (result.getResultCode() == Activity.RESULT_OK) {
            Intent data = result.getData();
            ArrayList<String> results;
            String spokenText;
            // Each link in the chain can be missing. A null intent, a missing result list or a
            // null first entry all fall back to an empty string.
            if (data == null || (results = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)) == null
                    || (spokenText = results.get(0)) == null) {
                spokenText = "";
            }
            SearchBarBinding searchBinding = fragment.searchViewBinding;
            searchBinding.searchText.setText(spokenText);
            // Focus is requested after the text is set, so the field holds the spoken phrase when
            // it gains focus.
            searchBinding.searchText.requestFocus();
        }
    }
}
