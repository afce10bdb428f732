package search;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.ActivityResultLauncher;

/**
 * Builds a free-form speech recognition intent and hands it to the launcher. The Context argument
 * is checked but not otherwise used.
 */
public final class SpeechRecognitionLambda extends w7.i_2 implements v7.l_2 {

    public final ActivityResultLauncher<Intent> launcher;

    public SpeechRecognitionLambda(ActivityResultLauncher<Intent> launcher) {
        super(1);
        this.launcher = launcher;
    }

    @Override
    public final Object l(Object p0) {
        Context context = (Context) p0;
        w7.h_2.e(context, "$this$handleNoAppFound");
        Intent intent = new Intent("android.speech.action.RECOGNIZE_SPEECH");
        intent.putExtra("android.speech.extra.LANGUAGE_MODEL", "free_form");
        launcher.launch(intent);
        return n7.k_2.a;
    }
}
