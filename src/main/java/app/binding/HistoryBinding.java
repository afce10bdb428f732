/*
 * Base binding for the history screen. It holds a RecyclerView list, an included WordHeaderBinding
 * used as the empty state, and the HistoryViewModel variable that the subclass reads when it
 * binds.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.synorio.maldictionary.ui.history.HistoryViewModel;

@SuppressWarnings({"unused"})
public abstract class HistoryBinding extends ViewDataBinding {

    public static final int LAYOUT_INDEX = 0;
    // views
    public final RecyclerView historyList;
    public final WordHeaderBinding emptyState;


    // data
    public HistoryViewModel viewModel;

    public HistoryBinding(Object bindingComponent, View root, RecyclerView historyList, WordHeaderBinding emptyState) {
        // Two observed local fields: index 0 for the included empty state and index 1 for the view
        // model's isEmpty LiveData.
        super( bindingComponent, root, 2 );
        this.historyList = historyList;
        this.emptyState = emptyState;

    }

    public abstract void setViewModel(HistoryViewModel viewModel);

}
