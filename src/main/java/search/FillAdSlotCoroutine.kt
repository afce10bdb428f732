/*
 * Asks the fragment's ad helper to show a native ad, passing whether the host activity is already
 * destroyed. FillAdSlotCoroutine wraps that suspend call as a function value that takes a scope,
 * so the Java observer can hand it to launch.
 */
package search

import app.common.Event
import com.synorio.maldictionary.ui.search.SearchFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun SearchFragment.fillAdSlot() {
    adViewHelper.value.showNativeAd(requireActivity().isDestroyed) {
        // Each ad callback posts a fresh Event and records a "Native Ad" analytics event.
        searchViewModel.event.value = Event(Unit)
        analyticsHelper.trackEvent("Native Ad")
    }
}

/**
 * The ad slot above as a coroutine body, for the Java observer that launches it in the view's
 * lifecycle scope.
 */
class FillAdSlotCoroutine(private val fragment: SearchFragment, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = fragment.fillAdSlot()
}
