/*
 * Holds the views of a word panel: the word text, its meaning list, the favourite and speak
 * buttons, an ad container and the outer layout, plus the SearchViewModel they show. The
 * constructor stores each handle once, and subclasses implement setViewModel.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.synorio.maldictionary.ui.search.SearchViewModel;

public abstract class SearchRecentBinding extends ViewDataBinding {
    public final FrameLayout adViewContainer;
    public final ImageButton favoriteToggle;
    public final TextView wordText;
    public final RecyclerView meaningList;
    public final LinearLayout wordDetailContainer;
    public final ImageButton speakButton;
    public SearchViewModel mViewModel;
    public SearchRecentBinding(Object bindingComponent, View root
        , FrameLayout adViewContainer, ImageButton favoriteToggle, TextView wordText
        , RecyclerView meaningList, LinearLayout wordDetailContainer, ImageButton speakButton
    ) {
        // Two observable slots; the implementation watches result in slot 0 and ttsReady in slot
        // 1.
        super(bindingComponent, root, 2);
        this.adViewContainer = adViewContainer;
        this.favoriteToggle = favoriteToggle;
        this.wordText = wordText;
        this.meaningList = meaningList;
        this.wordDetailContainer = wordDetailContainer;
        this.speakButton = speakButton;
    }
    public abstract void setViewModel(SearchViewModel viewModel);
}
