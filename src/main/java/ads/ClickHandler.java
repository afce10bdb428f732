/*
 * Single click listener class serving three unrelated targets, chosen by the kind given at
 * construction. The target must have the type that kind expects, or the cast throws
 * ClassCastException on the first click. Kind 0 invokes a Kotlin function. Kind 1 reads a
 * SearchFragment's search field and speaks it with the fragment's TextToSpeech engine.
 */
package ads;

import android.os.Build;
import android.speech.tts.TextToSpeech;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;


import com.synorio.maldictionary.ui.search.SearchFragment;

import kotlin.jvm.internal.Intrinsics;

import app.binding.SearchBinding;
import kotlin.jvm.functions.Function0;

public final class ClickHandler implements View.OnClickListener {

    /**
     * Selects the branch in onClick: 0, 1, or anything else.
     */
    public final int kind;
    public final Object target;

    public ClickHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                Function0 onAdClick = (Function0) this.target;
                Intrinsics.checkNotNullParameter(onAdClick, "$onAdClick");
                onAdClick.invoke();
                return;
            case 1:
                SearchFragment searchFragment = (SearchFragment) this.target;
                Intrinsics.checkNotNullParameter(searchFragment, "this$0");
                // A null binding throws UninitializedPropertyAccessException before any text is
                // read or spoken.
                SearchBinding searchBinding = searchFragment.binding;
                if (searchBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The query is the search field's current text as is, which may be empty.
                String query = searchFragment.searchViewBinding.searchText.getText().toString();
                TextToSpeech textToSpeech = searchFragment.textToSpeech;
                // From API 21 the text is spoken through the four-argument speak. Below that, the
                // older speak(text, QUEUE_FLUSH, null) is used. With no engine the click does nothing.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    if (textToSpeech != null) {
                        // QUEUE_FLUSH drops any utterance still queued or playing, so repeated
                        // clicks restart speech instead of queuing behind it.
                        textToSpeech.speak(query, TextToSpeech.QUEUE_FLUSH, null, null);
                        return;
                    }
                    return;
                } else if (textToSpeech != null) {
                    textToSpeech.speak(query, TextToSpeech.QUEUE_FLUSH, null);
                    return;
                } else {
                    return;
                }
            // For any other kind, the delegate's text field is cleared and then updateClearIconVisibility is called.
            // Nothing happens when the field is null.
            default:
                h6.ClearTextEndIconDelegate delegate = (h6.ClearTextEndIconDelegate) this.target;
                EditText editText = delegate.editText;
                if (editText != null) {
                    Editable text = editText.getText();
                    if (text != null) {
                        text.clear();
                    }
                    // The clear icon's visibility is updated even when getText returned null.
                    delegate.updateClearIconVisibility();
                    return;
                }
                return;
        }
    }
}
