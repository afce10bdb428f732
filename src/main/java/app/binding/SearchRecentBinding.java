package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.synorio.maldictionary.ui.search.SearchViewModel;

/**
 * Recent binding; the count of 2 matches the two LiveData fields the impl observes.
 */
public abstract class SearchRecentBinding extends ViewDataBinding {
    public final FrameLayout recentContainer;
    public final ImageButton clearButton;
    public final TextView recentTitle;
    public final RecyclerView recentList;
    public final LinearLayout wordDetailContainer;
    public final ImageButton favoriteButton;
    public SearchViewModel mViewModel;
    /**
     * The impl passes slots 5, 3, 1, 4, 0, 2 in this order; slots 4 and 5 come from the id map.
     */
    public SearchRecentBinding(Object bindingComponent, View root
        , FrameLayout recentContainer, ImageButton clearButton, TextView recentTitle
        , RecyclerView recentList, LinearLayout wordDetailContainer, ImageButton favoriteButton
    ) {
        super(bindingComponent, root, 2);
        this.recentContainer = recentContainer;
        this.clearButton = clearButton;
        this.recentTitle = recentTitle;
        this.recentList = recentList;
        this.wordDetailContainer = wordDetailContainer;
        this.favoriteButton = favoriteButton;
    }
    public abstract void setViewModel(SearchViewModel viewModel);
}
