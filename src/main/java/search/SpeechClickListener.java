package search;

import android.content.Intent;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;

import app.common.AppUtilsKt;

import com.synorio.maldictionary.ui.search.SearchFragment;

public final class SpeechClickListener implements View.OnClickListener {
    public final SearchFragment fragment;
    public final ActivityResultLauncher<Intent> speechLauncher;

    public SpeechClickListener(SearchFragment fragment, ActivityResultLauncher<Intent> speechLauncher) {
        this.fragment = fragment;
        this.speechLauncher = speechLauncher;
    }

    @Override
    public void onClick(View view) {
        // requireContext throws if the fragment is not attached when clicked; the launcher is
        // handed on wrapped in SpeechRecognitionLambda.
        AppUtilsKt.startVoiceInput(fragment.requireContext(), new SpeechRecognitionLambda(speechLauncher));
    }
}
