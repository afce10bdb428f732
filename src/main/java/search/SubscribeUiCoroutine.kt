package search

import ads.NativeAdLoader
import app.common.Event
import com.synorio.maldictionary.ui.search.SearchFragment

suspend fun SearchFragment.subscribeUiCoroutine() {
    (adViewHelper.value as NativeAdLoader).showNativeAd(requireActivity().isDestroyed) {
        // Each ad callback posts a fresh Event and records a "Native Ad" analytics event.
        searchViewModel.event.value = Event(Unit)
        analyticsHelper.trackEvent("Native Ad")
    }
}
