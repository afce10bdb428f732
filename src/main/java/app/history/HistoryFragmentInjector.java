/*
 * Injection entry point that HiltHistoryFragment casts its generated component to.
 */
package app.history;

import com.synorio.maldictionary.ui.history.HistoryFragment;

public interface HistoryFragmentInjector {
    void injectHistoryFragment(HistoryFragment fragment);
}
