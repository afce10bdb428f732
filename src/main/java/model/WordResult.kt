/*
 * Equality and hashCode use only id, word and isFavourite; term and isFavorite merely copy them.
 */
package model

/**
 * The selected word with its id and whether it is a favourite; the layouts read the word as term
 * and the flag as isFavorite.
 */
data class WordResult(@JvmField val id: Int, @JvmField val word: String, @JvmField val isFavourite: Boolean) {
    @JvmField val term = word
    @JvmField val isFavorite = isFavourite
}
