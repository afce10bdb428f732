/*
 * Binds the activity-shared SearchViewModel to this layout and to the activity's search bar.
 * onCreateView inflates the layout and takes the bar, and onViewCreated attaches listeners,
 * adapters and observers under the view lifecycle. onDestroyView removes the text watcher and
 * shuts down text-to-speech, because the bar and view model outlive this view. Input goes into the
 * view model, and its state comes back through the observers.
 */
package com.synorio.maldictionary.ui.search

import android.os.Bundle
import android.speech.tts.TextToSpeech
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.activity.addCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import ads.ClickHandler
import ads.NativeAdLoader
import app.analytics.AnalyticsHelper
import app.binding.SearchBarBinding
import app.binding.SearchBinding
import app.common.EventObserver
import app.common.LoadingObserver
import app.history.ListChangeObserver
import app.history.ObserverDispatcher
import com.synorio.maldictionary.R
import com.synorio.maldictionary.ui.main.MainActivity
import javax.inject.Inject
import search.AdsRemovedObserver
import search.HiltFragment
import search.MeaningAdapter
import search.RecentListObserver
import search.RecentSearchAdapter
import search.ResultVisibilityObserver
import search.SearchActionClickListener
import search.SearchEditorActionListener
import search.SearchFocusListener
import search.SearchItemClickLambda
import search.FillAdSlotObserver
import search.SearchResultAdapter
import search.SearchTextWatcher
import search.FavouriteToggleClickListener
import search.ShareAppClickListener
import search.SpeechClickListener
import search.SpeechResultCallback
import search.TtsInitListener

/**
 * The search screen: the activity's search bar, with suggestions, recent words and the chosen word
 * with its meanings below it.
 */
class SearchFragment : HiltFragment() {
    @Inject
    lateinit var analyticsHelper: AnalyticsHelper

    lateinit var binding: SearchBinding

    // The search bar belongs to the activity, which shows it above this screen
    lateinit var searchViewBinding: SearchBarBinding

    // Clears the search text on Back, enabled only while there is text
    lateinit var backPressedCallback: OnBackPressedCallback

    /**
     * Created in onViewCreated, then shut down and nulled in onDestroyView, so it is null outside
     * a view's life and callers must check.
     */
    @JvmField
    var textToSpeech: TextToSpeech? = null

    // Fills the ad slot of the word's panel, made once per view
    lateinit var adViewHelper: Lazy<NativeAdLoader>

    // Shared with the activity, whose search bar and drawer read the same state
    val searchViewModel: SearchViewModel by activityViewModels()

    /**
     * Registered at construction, since registerForActivityResult must be called before the
     * fragment is created.
     */
    private val speechLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), SpeechResultCallback(this))

    private var textWatcher: SearchTextWatcher? = null

    fun getViewModel() = searchViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_search, container, false)
        binding.setViewModel(searchViewModel)
        binding.lifecycleOwner = viewLifecycleOwner
        // The cast requires MainActivity as host; any other activity throws ClassCastException.
        searchViewBinding = (requireActivity() as MainActivity).binding.searchView
        // Lazy, so the loader, the activity lookup and the binding read happen on first use, not
        // here.
        adViewHelper = lazy { NativeAdLoader(requireActivity(), binding.searchResultsBar.adViewContainer) }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val owner = viewLifecycleOwner
        // With the false start state Back is not intercepted until text appears, and the owner
        // removes the callback when this view is destroyed.
        backPressedCallback = requireActivity().onBackPressedDispatcher.addCallback(owner, false) { clearSearchText() }

        val searchText = searchViewBinding.searchText
        // Each new view adds its own watcher to the shared bar, so without the removal in
        // onDestroyView watchers would pile up.
        textWatcher = SearchTextWatcher(this, searchText).also { searchText.addTextChangedListener(it) }
        // Focus and editor-action listeners replace the previous ones, so a new view simply
        // overwrites them and they need no removal.
        searchText.onFocusChangeListener = SearchFocusListener(this, searchText)
        searchText.setOnEditorActionListener(SearchEditorActionListener(this))
        searchViewBinding.clearIcon.setOnClickListener(ShareAppClickListener(0, this))
        searchViewBinding.searchIcon.setOnClickListener(SearchActionClickListener(0, this))
        searchViewBinding.voiceIcon.setOnClickListener(SpeechClickListener(this, speechLauncher))
        binding.searchResultsBar.favoriteToggle.setOnClickListener(FavouriteToggleClickListener(this))
        binding.searchResultsBar.speakButton.setOnClickListener(ClickHandler(1, this))
        // A new engine per view; setup is asynchronous and reports to TtsInitListener, so the
        // engine may not be ready right after this line.
        textToSpeech = TextToSpeech(requireContext(), TtsInitListener(this))

        // Adapters are made per view and fed by view-lifecycle observers, so a recreated view gets
        // fresh adapters and the old observers end.
        val suggestionAdapter = SearchResultAdapter(searchViewModel)
        binding.searchResults.adapter = suggestionAdapter
        searchViewModel.suggestions.observe(owner, ListChangeObserver(suggestionAdapter, 1))
        val recentAdapter = RecentSearchAdapter(searchViewModel)
        binding.searchBar.suggestionList.adapter = recentAdapter
        searchViewModel.recentWords.observe(owner, RecentListObserver(this, recentAdapter))
        val meaningAdapter = MeaningAdapter()
        binding.searchResultsBar.meaningList.adapter = meaningAdapter
        searchViewModel.meaningItems.observe(owner, ObserverDispatcher(1, meaningAdapter))

        @Suppress("UNCHECKED_CAST")
        searchViewModel.wordSelected.observe(owner, EventObserver(SearchItemClickLambda(this) as (Int) -> Unit))
        searchViewModel.wordDetailVisible.observe(owner, ResultVisibilityObserver(this))
        searchViewModel.fragmentState.observe(owner, AdsRemovedObserver(this))
        searchViewModel.combinedState.observe(owner, LoadingObserver(searchViewModel.combinedState, FillAdSlotObserver(this)))
    }

    override fun onResume() {
        super.onResume()
        analyticsHelper.logScreenView(getString(R.string.fragment_search_title), "SearchFragment")
    }

    override fun onDestroyView() {
        // The search bar outlives this view, so its listeners go with it
        searchViewBinding.searchText.removeTextChangedListener(textWatcher)
        // Frees the engine tied to this view; nulling stops later calls on a shut-down instance.
        textToSpeech?.shutdown()
        textToSpeech = null
        super.onDestroyView()
    }

    /**
     * Empties the search bar and shows the recent words again.
     */
    fun clearSearchText() {
        // The view model is updated directly, not left to any listener on the text.
        searchViewBinding.searchText.text.clear()
        searchViewModel.onQueryChanged("")
    }

    companion object {
        const val DEFAULT_POSITION = 0
        const val CLASS_INIT = 0
    }
}
