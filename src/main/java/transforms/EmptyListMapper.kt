/*
 * Answers true for a list of saved words with no items and false otherwise, as a function object
 * for mapping.
 */
package transforms

import androidx.arch.core.util.Function
import model.FavouriteItem

/**
 * A list of words to whether it is empty, which shows the empty text in its place.
 */
class EmptyListMapper(kind: Int) : Function<List<FavouriteItem>, Boolean> {
    override fun apply(items: List<FavouriteItem>): Boolean = items.isEmpty()
}
