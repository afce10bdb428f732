package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Holds views only, with no bound variables. rowSeven is a TextView rather than a LinearLayout,
 * and titleText comes between the second and third rows in the constructor's parameters.
 */
public abstract class OptionsBinding extends ViewDataBinding {
    public final LinearLayout rowOne;
    public final LinearLayout rowTwo;
    public final TextView titleText;

    public final LinearLayout rowThree;
    public final LinearLayout rowFour;
    public final LinearLayout rowFive;
    public final LinearLayout rowSix;
    public final TextView rowSeven;

    public OptionsBinding(Object bindingComponent, View root, LinearLayout one, LinearLayout two,
        TextView titleText, LinearLayout three, LinearLayout four,
        LinearLayout fiveRow, LinearLayout sixRow, TextView sevenRow) {
        super(bindingComponent, root, 0);

        this.rowOne = one;
        this.rowTwo = two;
        this.titleText = titleText;
        this.rowThree = three;
        this.rowFour = four;
        this.rowFive = fiveRow;
        this.rowSix = sixRow;
        this.rowSeven = sevenRow;
    }

}
