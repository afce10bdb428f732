/*
 * Handles the selection of a search result by its index. It moves focus off the search field,
 * hides the keyboard, then starts two coroutines in the view model's scope, one fetching meanings
 * and one recording history for that index, and finally logs the choice to analytics. The
 * fragment's binding and analytics helper must already be set, or an uninitialized-property
 * exception is thrown.
 */
package search;

import android.widget.EditText;

import androidx.lifecycle.ViewModelKt;

import app.analytics.AnalyticsHelper;
import app.binding.SearchBarBinding;
import app.common.AppUtilsKt;

import com.synorio.maldictionary.ui.search.SearchFragment;
import com.synorio.maldictionary.ui.search.SearchViewModel;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SearchItemClickLambda
        extends Lambda implements Function1 {

    public final SearchFragment fragment;

    public SearchItemClickLambda(SearchFragment searchFragment) {
        super(1);
        this.fragment = searchFragment;
    }

    @Override
    public final Object invoke(Object boxedIndex) {
        // The index arrives boxed because the function type is generic; any Number is accepted and
        // truncated to int.
        int index = ((Number) boxedIndex).intValue();
        SearchBarBinding searchBarBinding = fragment.searchViewBinding;
        if (searchBarBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("searchViewBinding");
            throw null;
        } else {
            // Focus is moved from the text field to the bar container, so no input field holds
            // focus when the keyboard is hidden.
            searchBarBinding.searchText.clearFocus();
            searchBarBinding = fragment.searchViewBinding;
            if (searchBarBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("searchViewBinding");
                throw null;
            } else {
                searchBarBinding.barContainer.requestFocus();
                searchBarBinding = fragment.searchViewBinding;
                if (searchBarBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("searchViewBinding");
                    throw null;
                } else {
                    EditText editText = searchBarBinding.searchText;
                    Intrinsics.checkNotNullExpressionValue(editText, "searchViewBinding.searchText");
                    AppUtilsKt.hideKeyboard(editText);
                    SearchViewModel viewModel = fragment.getSearchViewModel();
                    // Both coroutines are launched with the default context and start mode, so
                    // neither waits for the other to finish before it begins.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new GetMeaningsCoroutine(viewModel, index, null));
                    viewModel = fragment.getSearchViewModel();
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AddHistoryTask(viewModel, index, null));
                    AnalyticsHelper analyticsHelper = fragment.analyticsHelper;
                    if (analyticsHelper != null) {
                        analyticsHelper.logSearchItemSelected(index);
                        // Unit is returned only to satisfy the Function1 contract; the caller gets
                        // no result.
                        return Unit.INSTANCE;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("analyticsHelper");
                        throw null;
                    }
                }
            }
        }
    }
}
