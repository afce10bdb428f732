/*
 * Holds an icon image and a title text, along with the Drawable and String shown in them, which
 * subclasses set through setIcon and setTitle.
 */
package app.binding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class WordHeaderBinding extends ViewDataBinding {
    public final ImageView iconView;
    public final TextView titleView;
    public Drawable mIcon;
    public String mTitle;
    public WordHeaderBinding(Object bindingComponent, View root
        , ImageView iconView, TextView titleView
    ) {
        // No observable slots; both values are plain fields that the setters push.
        super(bindingComponent, root, 0);
        this.iconView = iconView;
        this.titleView = titleView;
    }
    public abstract void setIcon(Drawable icon);
    public abstract void setTitle(String title);
}
