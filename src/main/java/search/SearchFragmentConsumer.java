/*
 * Callback contract for code that receives a search fragment to act on.
 */
package search;

import com.synorio.maldictionary.ui.search.SearchFragment;

public interface SearchFragmentConsumer {
    void accept(SearchFragment fragment);
}
