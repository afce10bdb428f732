// Stands in for the build's outline of TextToSpeech.speak (API 21) under the name
// androidx.fragment.app.x0_2: d speaks the text at once, dropping what was queued.
package androidx.fragment.app;

import android.speech.tts.TextToSpeech;

public final class x0_2 {
    private x0_2() {
    }

    public static void d(TextToSpeech textToSpeech, String text) {
        textToSpeech.speak(text, TextToSpeech.QUEUE_FLUSH, null, null);
    }
}
