/*
 * Pairs a meaning's text with its label and guarantees a non-null text through orEmpty.
 */
package app.model

/**
 * One Malayalam meaning and its type label ("n", "v", "a", ...). A relation without a words_ml row
 * has no text; it is kept as empty text, which NonEmptyMeaningsFlow drops.
 */
class Meaning(text: String?, val label: String) {
    val text: String = text.orEmpty()
}
