/*
 * Pushes each emitted list into a ListAdapter, with type choosing the cast: 0 for a
 * HistoryAdapter, any other value for a SearchResultAdapter.
 */
package app.history;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.ListAdapter;

import java.util.List;

import search.SearchResultAdapter;

public final class ListChangeObserver implements Observer {
    public final ListAdapter adapter;
    public final int type;

    public ListChangeObserver(final ListAdapter adapter, final int type) {
        this.type = type;
        this.adapter = adapter;
    }

    @Override
    public final void onChanged(Object items) {

        // Both branches submit the list the same way; the casts only require that the adapter
        // matches type, or a ClassCastException is thrown.
        switch (type) {
            case 0 -> {
                ListAdapter historyAdapter = (HistoryAdapter) adapter;
                historyAdapter.submitList((List) items);
            }
            default -> {
                ListAdapter suggestionAdapter = (SearchResultAdapter) adapter;
                suggestionAdapter.submitList((List) items);
            }
        }
    }
}
