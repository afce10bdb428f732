/*
 * Abstract binding for the list_item_meaning layout. A concrete subclass implements setText, and
 * inflate lets DataBindingUtil pick that subclass for the layout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.synorio.maldictionary.R;

/**
 * Base for a meaning row: one TextView bound to text.
 */
public abstract class ListItemMeaningBinding extends ViewDataBinding {

    // Views
    public final TextView textView;

    // text
    protected String text;

    public ListItemMeaningBinding(Object bindingComponent, View root, TextView textView) {
        // No observable fields, so the count passed up is 0.
        super(bindingComponent, root, 0);
        this.textView = textView;
    }

    public String getText() {
        return text;
    }

    // setText
    public abstract void setText(String text);

    public static ListItemMeaningBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attachToParent false, the parent only supplies layout params, which suits list
        // adapters that add the row themselves.
        return DataBindingUtil.inflate(inflater, R.layout.list_item_meaning, parent, attachToParent);
    }
}
