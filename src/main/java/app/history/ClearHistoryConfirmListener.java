/*
 * Handles the positive button of the clear-history dialog by starting a ClearHistoryBlock
 * coroutine in the fragment's HistoryViewModel scope, so the work belongs to the view model and
 * not to the dialog.
 */
package app.history;

import android.content.DialogInterface;

import androidx.lifecycle.ViewModelKt;

import com.synorio.maldictionary.ui.history.HistoryFragment;
import com.synorio.maldictionary.ui.history.HistoryViewModel;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Provides callback for clear history confirmation button click in alert dialog.
 */
public final class ClearHistoryConfirmListener implements DialogInterface.OnClickListener {
    public final HistoryFragment fragment;

    public ClearHistoryConfirmListener(final HistoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // The model is looked up when the button is clicked, so the fragment must still be able to
        // return its view model at that point.
        HistoryViewModel model = fragment.getViewModel();
        // Clears the history in the view model's scope
        BuildersKt.launch(ViewModelKt.getViewModelScope(model), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ClearHistoryBlock(model, null));
    }

}
