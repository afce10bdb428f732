/*
 * Abstract holder for an options layout. A subclass passes in a title text view, six row layouts
 * and a seventh text row, and this class keeps them as public final fields with no bound
 * variables.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class OptionsBinding extends ViewDataBinding {
    public final LinearLayout rowOne;
    public final LinearLayout rowTwo;
    public final TextView titleText;

    public final LinearLayout rowThree;
    public final LinearLayout rowFour;
    public final LinearLayout rowFive;
    public final LinearLayout rowSix;
    public final TextView rowSeven;

    public OptionsBinding(Object bindingComponent, View root, LinearLayout rowOne, LinearLayout rowTwo,
        TextView titleText, LinearLayout rowThree, LinearLayout rowFour,
        LinearLayout rowFive, LinearLayout rowSix, TextView rowSeven) {
        // Registers no local observable fields.
        super(bindingComponent, root, 0);

        this.rowOne = rowOne;
        this.rowTwo = rowTwo;
        this.titleText = titleText;
        this.rowThree = rowThree;
        this.rowFour = rowFour;
        this.rowFive = rowFive;
        this.rowSix = rowSix;
        this.rowSeven = rowSeven;
    }

}
