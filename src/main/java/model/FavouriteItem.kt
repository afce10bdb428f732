package model

/**
 * A word and its id as the lists show it: suggestions, recent words, history and favourites.
 */
data class FavouriteItem(@JvmField val word: String, @JvmField val id: Int)
