package ads;

import android.os.Build;
import android.speech.tts.TextToSpeech;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.x0_2;

import com.synorio.maldictionary.ui.search.SearchFragment;

import w7.h_2;

import app.binding.SearchBinding;

/**
 * One listener type serves three uses. The kind value decides how target is cast, so each kind
 * must be paired with the matching target type.
 */
public final class ClickHandler implements View.OnClickListener {

    public final int kind;
    public final Object target;

    public ClickHandler(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                v7.a_2 onAdClick = (v7.a_2) this.target;
                h_2.e(onAdClick, "$onAdClick");
                onAdClick.c();
                return;
            case 1:
                SearchFragment searchFragment = (SearchFragment) this.target;
                int i = SearchFragment.CLASS_INIT;
                h_2.e(searchFragment, "this$0");
                SearchBinding searchBinding = searchFragment.binding;
                // A null binding throws rather than reading the search text.
                if (searchBinding == null) {
                    h_2.h("binding");
                    throw null;
                }
                String query = searchFragment.searchViewBinding.searchText.getText().toString();
                int sdkInt = Build.VERSION.SDK_INT;
                TextToSpeech textToSpeech = searchFragment.textToSpeech;
                // From API 21 the text is spoken through x0_2.d. Below that, the older speak(text,
                // 0, null) is used, where 0 is QUEUE_FLUSH. With no engine the click does nothing.
                if (sdkInt >= 21) {
                    if (textToSpeech != null) {
                        x0_2.d(textToSpeech, query);
                        return;
                    }
                    return;
                } else if (textToSpeech != null) {
                    textToSpeech.speak(query, 0, null);
                    return;
                } else {
                    return;
                }
            // For any other kind, the delegate's text field is cleared and then q is called.
            // Nothing happens when the field is null.
            default:
                h6.g_2 delegate = (h6.g_2) this.target;
                EditText editText = delegate.e;
                if (editText != null) {
                    Editable text = editText.getText();
                    if (text != null) {
                        text.clear();
                    }
                    delegate.q();
                    return;
                }
                return;
        }
    }
}
