/*
 * Shows the current WordResult from SearchViewModel in a word panel and toggles the speak button
 * from ttsReady. LiveData callbacks, setViewModel and invalidateAll set bits in dirtyFlags and
 * request a rebind. executeBindings takes and clears those bits, then reads result only for masks
 * that touch it and ttsReady only for masks that touch it. The result drives the word text and the
 * favourite star icon, and ttsReady drives the speak button's visibility.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.synorio.maldictionary.BR;
import com.synorio.maldictionary.R;
import com.synorio.maldictionary.ui.search.SearchViewModel;

import model.WordResult;

public final class SearchRecentBindingImpl extends SearchRecentBinding  {

    /**
     * Maps the meaning list and ad container ids to indices 4 and 5. These views are found by id
     * and are not tag-cleared below.
     */
    public static final SparseIntArray VIEW_IDS;

    /**
     * Bits: 0x1 result, 0x2 ttsReady, 0x4 view model, 0x8 full rebind; 0xd drives the result
     * views, 0xe the favorite button.
     */
    public long dirtyFlags = -1L;

    public SearchRecentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Six views are collected, and the private constructor depends on their indices.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, VIEW_IDS));
    }

    private SearchRecentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 0 is the outer container, 1 the word text, 2 the speak button, 3 the favourite
        // toggle, 4 the meaning list and 5 the ad container.
        super(bindingComponent, root, (FrameLayout) bindings[5], (ImageButton) bindings[3], (TextView) bindings[1],
                (RecyclerView) bindings[4], (LinearLayout) bindings[0], (ImageButton) bindings[2]);
        this.favoriteToggle.setTag(null);
        this.wordText.setTag(null);
        this.wordDetailContainer.setTag(null);
        this.speakButton.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Replaces the -1 start value with 0x8 and schedules the first full bind.
        invalidateAll();
    }

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.meaning_list, 4);
        VIEW_IDS.put(R.id.ad_view_container, 5);
    }

    @Override
    public final void executeBindings() {
        // Snapshot and reset under the lock, so changes that arrive mid-pass wait for the next
        // one.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        LiveData viewModelTtsReady = null;
        LiveData viewModelResult = null;
        WordResult viewModelResultGetValue = null;
        String viewModelResultTerm = null;
        boolean viewModelResultIsFavorite = false;
        boolean ttsReady = false;
        Boolean viewModelTtsReadyGetValue = null;
        SearchViewModel viewModel = this.mViewModel;

        if ((dirtyFlags & 0xfL) != 0) {

                // Skipped when only ttsReady changed.
                if ((dirtyFlags & 0xdL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.result
                            viewModelResult = viewModel.result;
                        }
                        // Re-registers slot 0 against the current view model's result LiveData.
                        updateLiveDataRegistration(0, viewModelResult);


                        if (viewModelResult != null) {
                            // read viewModel.result.getValue()
                            viewModelResultGetValue = (WordResult) viewModelResult.getValue();
                        }


                        // With no result, the term stays null and isFavorite stays false, so the
                        // word text is cleared and the plain star icon is shown.
                        if (viewModelResultGetValue != null) {
                            // read viewModel.result.getValue().isFavorite
                            viewModelResultIsFavorite = viewModelResultGetValue.isFavorite;
                            // read viewModel.result.getValue().term
                            viewModelResultTerm = viewModelResultGetValue.term;
                        }
                }

            // Mask 0xe: ttsReady is re-read when it changed, when the view model changed or on a
            // full rebind, but not when only the result changed.
            if ((dirtyFlags & 0xeL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.ttsReady
                        viewModelTtsReady = viewModel.ttsReady;
                    }
                    updateLiveDataRegistration(1, viewModelTtsReady);


                    if (viewModelTtsReady != null) {
                        // read viewModel.ttsReady.getValue()
                        viewModelTtsReadyGetValue = (Boolean) viewModelTtsReady.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.ttsReady.getValue())
                    ttsReady = ViewDataBinding.safeUnbox(viewModelTtsReadyGetValue);
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // filled star when the shown word is a favourite
            this.favoriteToggle.setImageResource(viewModelResultIsFavorite ? R.drawable.ic_star_filled : R.drawable.ic_star);
            TextViewBindingAdapter.setText(this.wordText, viewModelResultTerm);
        }
        // Example: a ttsReady value of null unboxes to false and hides the speak button, while
        // true shows it.
        if ((dirtyFlags & 0xeL) != 0) {

            VisibilityBindingAdapter.setVisible(this.speakButton, ttsReady);
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Field 0 is result, field 1 ttsReady.
            case 0 :
                // Only whole-value notifications (BR._all) mark the slot's bit and ask for a
                // rebind; any other field id is ignored.
                if (fieldId == BR._all) {
                    synchronized(this) {
                            this.dirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            case 1 :
                if (fieldId == BR._all) {
                    synchronized(this) {
                            this.dirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns 0x8, which both masks in executeBindings include, so every bound view is
            // refreshed.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final void setViewModel(SearchViewModel viewModel) {
        // Sets 0x4, which both masks cover, so result and ttsReady are re-registered against the
        // new view model.
        this.mViewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        requestRebind();
    }
}
