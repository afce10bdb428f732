/*
 * Declares the view handles and view-model slot for the search bar layout: a container frame,
 * three icons and the text field, each stored once by the constructor. Subclasses implement
 * setViewModel.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.synorio.maldictionary.ui.search.SearchViewModel;

public abstract class SearchBarBinding extends ViewDataBinding {
    public final FrameLayout barContainer;
    public final ImageView clearIcon;
    public final ImageView searchIcon;
    public final EditText searchText;
    public final ImageView voiceIcon;
    public SearchViewModel mViewModel;
    public SearchBarBinding(Object bindingComponent, View root
        , FrameLayout barContainer, ImageView searchIcon, ImageView clearIcon
        , ImageView voiceIcon, EditText searchText
    ) {
        // The 2 is the number of observable slots this binding may watch; the implementation uses
        // slot 0 for searchActive and slot 1 for voiceEnabled.
        super(bindingComponent, root, 2);
        this.barContainer = barContainer;
        this.searchIcon = searchIcon;
        this.clearIcon = clearIcon;
        this.voiceIcon = voiceIcon;
        this.searchText = searchText;
    }
    public abstract void setViewModel(SearchViewModel viewModel);
}
