/*
 * Base binding for the favourites screen. It holds a RecyclerView, an included WordHeaderBinding
 * used as the empty state, and the FavouriteViewModel variable that the subclass reads when it
 * binds.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.synorio.maldictionary.ui.favourite.FavouriteViewModel;

@SuppressWarnings({"unused"})
public abstract class FavouriteBinding extends ViewDataBinding {

    public static final int LAYOUT_INDEX = 0;
    // views
    public final RecyclerView recyclerView;
    public final WordHeaderBinding emptyState;


    // data
    public FavouriteViewModel viewModel;

    public FavouriteBinding(Object bindingComponent, View root, RecyclerView recyclerView, WordHeaderBinding emptyState) {
        // Two observed local fields: the included empty state at index 0 and the view model's
        // isEmpty LiveData at index 1.
        super( bindingComponent, root, 2 );
        this.recyclerView = recyclerView;
        this.emptyState = emptyState;

    }

    public abstract void setViewModel(FavouriteViewModel viewModel);

}
