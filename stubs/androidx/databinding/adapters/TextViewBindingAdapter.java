// Stand-in for androidx.databinding.adapters.TextViewBindingAdapter (data binding adapters
// library, not served): the android:text binding adapter.
package androidx.databinding.adapters;

import android.text.TextUtils;
import android.widget.TextView;

public class TextViewBindingAdapter {

    /** Sets the text unless it is already shown; null and "" count as the same text. */
    public static void setText(TextView view, CharSequence text) {
        CharSequence old = view.getText();
        // Spanned text with equal characters is skipped here; the library compares Spanned text
        // with equals.
        if (TextUtils.isEmpty(text) ? TextUtils.isEmpty(old) : TextUtils.equals(text, old)) return;
        view.setText(text);
    }
}
