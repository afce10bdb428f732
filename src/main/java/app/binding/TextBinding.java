package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base for layouts bound to a single string held in text.
 */
public abstract class TextBinding extends ViewDataBinding {

    // text
    public String text;

    public static final int emptyId = 0;

    public TextBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }

    // setText
    public abstract void setText(String text);
}
