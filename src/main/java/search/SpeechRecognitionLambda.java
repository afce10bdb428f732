/*
 * Starts speech recognition: given a context, it builds a free-form recognizer intent and passes
 * it to the stored result launcher. The launcher delivers the outcome to whatever callback it was
 * registered with.
 */
package search;

import android.content.Context;
import android.content.Intent;
import android.speech.RecognizerIntent;

import androidx.activity.result.ActivityResultLauncher;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SpeechRecognitionLambda extends Lambda implements Function1 {

    public final ActivityResultLauncher<Intent> launcher;

    public SpeechRecognitionLambda(ActivityResultLauncher<Intent> launcher) {
        super(1);
        this.launcher = launcher;
    }

    @Override
    public final Object invoke(Object argument) {
        // The context is only checked for null and is not otherwise used; the stored launcher does
        // the launching.
        Context context = (Context) argument;
        Intrinsics.checkNotNullParameter(context, "$this$handleNoAppFound");
        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        launcher.launch(intent);
        return Unit.INSTANCE;
    }
}
