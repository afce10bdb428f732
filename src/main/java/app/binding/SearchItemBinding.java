package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.common.WordSelectedListener;
import model.FavouriteItem;

/**
 * Base for a history row: item supplies the shown word, and listener receives the item's index
 * on click.
 */
public abstract class SearchItemBinding extends ViewDataBinding {

    // item
    public FavouriteItem item;

    // listener
    public WordSelectedListener listener;

    // Views
    public final TextView textView;

    public static final int emptyId = 0;

    public SearchItemBinding(Object bindingComponent, View root, TextView text) {
        super(bindingComponent, root, 0);
        this.textView = text;
    }

    // setListener
    public abstract void setListener(WordSelectedListener listener);

    // setItem
    public abstract void setItem(FavouriteItem item);
}
