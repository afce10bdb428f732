/*
 * Holds the handles for a count layout, a constraint container and its text view, plus the mCount
 * value that subclasses store through setCount.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class SearchCountBinding extends ViewDataBinding {
    public static final int INCLUDE_FLAG;
    public final ConstraintLayout countContainer;
    public final TextView countText;
    public Integer mCount;

    static {
        INCLUDE_FLAG = 0;
    }

    public SearchCountBinding(Object bindingComponent, View root
        , ConstraintLayout countContainer, TextView countText
    ) {
        // Zero observable slots: this binding registers no LiveData, and its value arrives through
        // setCount.
        super(bindingComponent, root, 0);
        this.countContainer = countContainer;
        this.countText = countText;
    }
    public abstract void setCount(Integer count);
}
