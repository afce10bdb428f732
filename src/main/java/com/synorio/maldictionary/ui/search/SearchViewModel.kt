package com.synorio.maldictionary.ui.search

import android.os.Build
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.distinctUntilChanged
import transforms.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.common.CombineObserverOne
import app.common.CombineObserverThree
import app.common.CombineObserverTwo
import app.common.Event
import app.common.WordSelectedListener
import app.common.NetworkConnectivityObserver
import model.FavouriteItem
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import mapping.DictionaryRepository
import mapping.FavouriteRepository
import mapping.HistoryRepository
import mapping.RecentIdsFlow
import mapping.SuggestionsFlow
import mapping.PurchaseRepository as UserRepository
import search.MeaningItemsMapper
import transforms.HistorySwitchMapper
import transforms.ProfileMapper
import transforms.EmptyListMapper
import transforms.WordSwitchMapper

class SearchViewModel(
    userRepository: UserRepository,
    val dictionaryRepository: DictionaryRepository,
    val favouriteRepository: FavouriteRepository,
    val historyRepository: HistoryRepository,
    val networkObserver: NetworkConnectivityObserver
) : ViewModel(), WordSelectedListener {

    val wordSelected = MutableLiveData<Event<Int>>()
    val resetEvent = MutableLiveData<Event<Unit>>()
    val isSearching = MutableLiveData<Boolean>()
    val showError = MutableLiveData<Boolean>()
    val showWelcome = MutableLiveData(true)
    val showLoading = MutableLiveData(false)
    val showHint = MutableLiveData(true)
    val showNoResults = MutableLiveData(false)

    val showProgress = MutableLiveData(false)
    val suggestions = MutableLiveData<List<FavouriteItem>>()
    val selectedWordId = MutableLiveData<Int?>()
    private var searchJob: Job? = null

    val selectedWord = Transformations.switchMap(selectedWordId, WordSwitchMapper(2, this))

    val recentWords = Transformations.switchMap(
        RecentIdsFlow(historyRepository.historyDao.getAll()).asLiveData(),
        HistorySwitchMapper(2, this)
    )

    val recentsEmpty = Transformations.map(recentWords, EmptyListMapper(2))

    val meanings = MutableLiveData<Map<String, List<String>>>()

    val meaningItems = Transformations.map(meanings, MeaningItemsMapper(this))

    private val userProfile = userRepository.userDao.getUser().asLiveData()
    val userName = Transformations.map(userProfile, ProfileMapper(1))

    val isReady = MutableLiveData(false)

    var currentQuery: String = ""

    // Recomputed whenever the user profile, readiness or progress flag changes
    val combinedState = MediatorLiveData<Boolean>()

    // The same state as the screens and bindings read it
    @JvmField val result = selectedWord
    val selectedPosition get() = selectedWordId
    val meaningsByLabel get() = meanings
    // True once the chosen word's meanings are in, false again when the query or the word changes
    @JvmField val isLoading = MutableLiveData(false)
    @JvmField val ttsReady = MutableLiveData(false)
    // The ads wait for the recent words, so they never come before the screen's own content
    @JvmField val recentsLoaded = MutableLiveData(false)
    @JvmField val isQueryEmpty = MutableLiveData(true)
    val activityEvent = MutableLiveData<Event<Unit>>()
    val event get() = activityEvent
    val fragmentState get() = userProfile
    val uiState get() = userName

    // What the search screen's layouts show: the voice icon while the query is empty (the clear
    // icon otherwise), the suggestions, "No results found", the word's panel with its speak button,
    // and the empty text in place of an empty recent list
    @JvmField val searchActive = isQueryEmpty
    @JvmField val voiceEnabled = MutableLiveData(true)
    @JvmField val suggestionsVisible = suggestions.map { it.isNotEmpty() }
    @JvmField val emptyStateVisible = showNoResults
    @JvmField val recentsVisible = showNoResults.map { !it }
    // The word's panel shows once the chosen word and its meanings are both in
    @JvmField val wordDetailVisible: LiveData<Boolean> = MediatorLiveData<Boolean>().apply {
        val update = Observer<Any?> { value = isLoading.value == true && result.value?.id == selectedWordId.value }
        addSource(isLoading, update)
        addSource(result, update)
    }.distinctUntilChanged()
    @JvmField val emptyVisible = recentsEmpty

    object ReadyCheck {
        @JvmField val instance = com.synorio.maldictionary.ui.search.ReadyCheck
    }

    fun search() = selectFirstSuggestion()

    fun onActionClicked() = selectFirstSuggestion()

    fun onQueryChanged(query: String) {
        isLoading.value = false
        search(query)
    }

    fun updateQuery(query: String) = onQueryChanged(query)

    fun selectWord(wordId: Int) = onWordSelected(wordId)

    /**
     * Trims the query, drops any unfinished lookup, and on a blank query restores the hint state
     * without touching the dictionary.
     */
    fun search(query: String) {
        currentQuery = query.trim()
        // Cancelling first keeps an older query's results from landing after a newer query's.
        searchJob?.cancel()
        if (currentQuery.isEmpty()) {
            suggestions.value = emptyList()
            showNoResults.value = false
            showProgress.value = false
            showHint.value = true
        } else {
            searchJob = viewModelScope.launch {
                // Only the first emission is taken, so later dictionary changes do not refresh
                // these suggestions.
                val results =
                    SuggestionsFlow(dictionaryRepository.dictionaryDao.search(currentQuery)).first()
                // A query cancelled while its results were on the way leaves the suggestions alone.
                ensureActive()
                showProgress.value = false
                showHint.value = false
                showNoResults.value = results.isEmpty()
                suggestions.value = results
            }
        }
    }

    /**
     * Clears suggestions and meanings before emitting the selection, so stale rows do not show
     * beside the chosen word.
     */
    override fun onWordSelected(wordId: Int) {
        showHint.value = false
        suggestions.value = emptyList()
        meanings.value = emptyMap()
        isLoading.value = false
        wordSelected.value = Event(wordId)
    }

    /**
     * Does nothing when suggestions are null or empty; it passes the first item's id, not position
     * 0.
     */
    fun selectFirstSuggestion() {
        suggestions.value?.let {
            if (it.isNotEmpty()) {
                onWordSelected(it[0].id)
            }
        }
    }

    /**
     * Each source gets its own observer, but all three read the same three values, so any change
     * recomputes the combined state.
     */
    init {
        combinedState.addSource(userProfile, CombineObserverOne(combinedState, userProfile, isReady, recentsLoaded))
        combinedState.addSource(isReady, CombineObserverTwo(combinedState, userProfile, isReady, recentsLoaded))
        combinedState.addSource(recentsLoaded, CombineObserverThree(combinedState, userProfile, isReady, recentsLoaded))


        // Readiness follows each distinct network status reported
        viewModelScope.launch {
            // Below API 21 the network is never observed and readiness stays false.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                isReady.value = false
            } else {
                // Every status change updates readiness; any status other than AVAILABLE means not
                // ready.
                networkObserver.observe().distinctUntilChanged().collect { status ->
                    isReady.value = (status == NetworkConnectivityObserver.NetworkStatus.AVAILABLE)
                }
            }
        }
    }
}
