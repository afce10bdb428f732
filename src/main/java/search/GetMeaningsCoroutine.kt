/*
 * Looks up the meanings for a selected list position, sorts them into one list per part-of-speech
 * label, and publishes the non-empty lists as a map on the view model. The selection is set before
 * the suspending lookup, and the grouped result is written after it. GetMeaningsCoroutine wraps
 * the same lookup as a suspend lambda that Java code can launch, passing its stored model and
 * position through.
 */
package search

import com.synorio.maldictionary.ui.search.SearchViewModel
import kotlinx.coroutines.flow.first
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import mapping.nonEmptyList

/**
 * Gets meanings for the given [position] and categorizes them based on label
 * e.g "n" -> noun, "v" -> verb etc.
 */
suspend fun SearchViewModel.getMeaningsFromDictionary(position: Int) {
    // Set before the suspending lookup, so observers see the new selection while the meanings are
    // still loading.
    selectedPosition.value = position
    // first() suspends until the flow emits, takes that one value and stops collecting; a flow
    // that completes without emitting throws NoSuchElementException.
    val meanings = dictionaryRepository.dataSource
        .getMeanings(position)
        .nonEmptyList()
        .first()
    val nouns = arrayListOf<String>()
    val verbs = arrayListOf<String>()
    val adjectives = arrayListOf<String>()
    val abbreviations = arrayListOf<String>()
    val adverbs = arrayListOf<String>()
    val auxiliaryVerbs = arrayListOf<String>()
    val conjunctions = arrayListOf<String>()
    val idioms = arrayListOf<String>()
    val interjections = arrayListOf<String>()
    val prefixes = arrayListOf<String>()
    val phrasalVerbs = arrayListOf<String>()
    val prepositions = arrayListOf<String>()
    val pronouns = arrayListOf<String>()
    val properNouns = arrayListOf<String>()
    val suffixes = arrayListOf<String>()
    val others = arrayListOf<String>()

    // Labels must match exactly, so any unlisted label, including a differently cased one, lands
    // in others; each list keeps the order of meanings.
    meanings.forEach {
        when (it.label) {
            "v" -> verbs.add(it.text)
            "n" -> nouns.add(it.text)
            "a" -> adjectives.add(it.text)
            "adv" -> adverbs.add(it.text)
            "auxv" -> auxiliaryVerbs.add(it.text)
            "abbr" -> abbreviations.add(it.text)
            "conj" -> conjunctions.add(it.text)
            "interj" -> interjections.add(it.text)
            "prep" -> prepositions.add(it.text)
            "phrv" -> phrasalVerbs.add(it.text)
            "sfx" -> suffixes.add(it.text)
            "pfx" -> prefixes.add(it.text)
            "idm" -> idioms.add(it.text)
            "pron" -> pronouns.add(it.text)
            "propn" -> properNouns.add(it.text)
            else -> others.add(it.text)
        }
    }

    // Insertion order survives mapOf and filter, so "-" comes first; empty categories are dropped,
    // e.g. only "n" and "v" meanings give a two-entry map.
    meaningsByLabel.value = mapOf(
        "-" to others,
        "abbr" to abbreviations,
        "a" to adjectives,
        "adv" to adverbs,
        "auxv" to auxiliaryVerbs,
        "conj" to conjunctions,
        "idm" to idioms,
        "interj" to interjections,
        "n" to nouns,
        "pfx" to prefixes,
        "phrv" to phrasalVerbs,
        "prep" to prepositions,
        "pron" to pronouns,
        "propn" to properNouns,
        "sfx" to suffixes,
        "v" to verbs
    ).filter {
        it.value.isNotEmpty()
    }
    isLoading.value = true
}

/**
 * The lookup above as a coroutine body, for the Java callers that launch it in the view model's
 * scope.
 */
class GetMeaningsCoroutine(private val model: SearchViewModel, private val position: Int, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is not used; each call reruns the lookup for the stored position.
     */
    override suspend fun invoke(scope: CoroutineScope) = model.getMeaningsFromDictionary(position)
}
