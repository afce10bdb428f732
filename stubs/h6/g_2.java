// Stands in for Material's clear-text end icon delegate (package-private in the library) under the
// name h6.g_2: e is the text field it clears, and q() shows the clear icon only while there is text.
package h6;

import android.view.View;
import android.widget.EditText;

public class g_2 {
    public EditText e;
    public View endIcon;

    public void q() {
        if (endIcon != null) {
            endIcon.setVisibility(e != null && e.length() > 0 ? View.VISIBLE : View.GONE);
        }
    }
}
