package search;

import android.speech.tts.TextToSpeech;

import com.synorio.maldictionary.ui.search.SearchFragment;
import com.synorio.maldictionary.ui.search.SearchViewModel;

/**
 * Passes the text-to-speech engine's init status to the view model as a ready flag.
 */
public final class TtsInitListener implements TextToSpeech.OnInitListener {
    public final SearchFragment fragment;

    public TtsInitListener(SearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onInit(final int status) {
        SearchViewModel model = fragment.getViewModel();
        // Any status other than SUCCESS, including an error, sets the flag to false.
        boolean ready = status == TextToSpeech.SUCCESS;
        model.ttsReady.setValue(ready);
    }
}
