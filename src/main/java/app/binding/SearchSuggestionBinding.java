/*
 * Base class for a suggestion row binding. It holds the divider and text views given by a
 * subclass, plus public item and listener fields that subclasses fill through setItem and
 * setListener.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.common.WordSelectedListener;
import model.FavouriteItem;

public abstract class SearchSuggestionBinding extends ViewDataBinding {

    // item
    public FavouriteItem item;

    // listener
    public WordSelectedListener listener;

    // Views
    public final View dividerView;
    public final TextView textView;

    public static final int emptyId = 0;

    public SearchSuggestionBinding(Object bindingComponent, View root, View divider, TextView text) {
        // Registers no local observable fields.
        super(bindingComponent, root, 0);

        dividerView = divider;
        textView = text;
    }

    // setListener
    public abstract void setListener(WordSelectedListener listener);

    // setItem
    public abstract void setItem(FavouriteItem item);
}
