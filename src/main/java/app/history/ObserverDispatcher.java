/*
 * Observer whose kind picks its reaction: 0 invalidates the host activity's options menu, any
 * other kind submits the value as a list to a MeaningAdapter.
 */
package app.history;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.ListAdapter;

import com.synorio.maldictionary.ui.history.HistoryFragment;

import java.util.List;

import search.MeaningAdapter;

public final class ObserverDispatcher implements Observer {
    public final Object target;
    public final int kind;

    public ObserverDispatcher(final int kind, final Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(Object value) {
        switch (kind) {
            case 0 -> {
                HistoryFragment fragment = (HistoryFragment) target;
                // The changed value is ignored here; invalidating only makes the framework prepare
                // the menu again, and requireActivity throws if the fragment is detached.
                fragment.requireActivity().invalidateOptionsMenu();
            }
            default -> {
                ListAdapter adapter = (MeaningAdapter) target;
                adapter.submitList((List) value);
            }
        }
    }
}
