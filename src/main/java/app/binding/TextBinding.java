/*
 * Base binding for a single text value. Subclasses store it through setText, and inflate builds a
 * binding from the list_item_meaning_type layout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.synorio.maldictionary.R;

public abstract class TextBinding extends ViewDataBinding {

    // text
    protected String text;

    public static final int emptyId = 0;

    public TextBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }

    public String getText() {
        return text;
    }

    // setText
    public abstract void setText(String text);

    public static TextBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // DataBindingUtil returns the binding class generated for that layout, so this works only
        // if that class extends TextBinding.
        return DataBindingUtil.inflate(inflater, R.layout.list_item_meaning_type, parent, attachToParent);
    }
}
