// Stands in for Material's clear-text end icon delegate, which is package-private in the library:
// editText is the text field it clears, and updateClearIconVisibility() shows the clear icon only
// while there is text.
package h6;

import android.view.View;
import android.widget.EditText;

public class ClearTextEndIconDelegate {
    public EditText editText;
    public View endIcon;

    /**
     * Ignores focus, while Material shows the icon only while the field is focused and has text.
     */
    public void updateClearIconVisibility() {
        if (endIcon != null) {
            endIcon.setVisibility(editText != null && editText.length() > 0 ? View.VISIBLE : View.GONE);
        }
    }
}
