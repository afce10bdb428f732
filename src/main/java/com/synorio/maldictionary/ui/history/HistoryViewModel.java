/*
 * Derives the history screen's state from HistoryRepository: HistoryIdsFlow turns stored entities
 * into ids, switchMap swaps in a word lookup per id list, and the empty flag follows that list.
 * Selections go the other way, through wordSelected.
 */
package com.synorio.maldictionary.ui.history;

import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import app.common.Event;
import app.common.WordSelectedListener;
import app.functions.IsEmptyMapper;
import app.history.HistoryListMapper;

import mapping.DictionaryRepository;
import mapping.HistoryIdsFlow;
import mapping.HistoryRepository;

public final class HistoryViewModel extends ViewModel implements WordSelectedListener {

    public final LiveData historyLiveData;
    public final LiveData<Boolean> isEmpty;
    public final LiveData<Boolean> isHistoryEmpty;
    public final MutableLiveData<Event<Integer>> wordSelected;
    public final HistoryRepository historyRepository;
    public final DictionaryRepository repository;

    public HistoryViewModel(HistoryRepository historyRepository, DictionaryRepository repository) {
        super();
        this.historyRepository = historyRepository;
        this.repository = repository;
        wordSelected = new MutableLiveData<>();

        // The history's word ids, newest first as the DAO orders them, mapped to their words.
        HistoryListMapper listMapper = new HistoryListMapper(this);
        // switchMap drops the previous lookup when a new id list arrives, so only the latest
        // history's words reach the screen.
        historyLiveData = Transformations.switchMap(
                FlowLiveDataConversions.asLiveData(new HistoryIdsFlow(historyRepository.getAll())),
                ids -> (LiveData) listMapper.apply(ids));
        // The binding reads the empty state as isEmpty, the menu as isHistoryEmpty.
        isEmpty = Transformations.map(historyLiveData, new IsEmptyMapper(1)::apply);
        isHistoryEmpty = isEmpty;
    }

    @Override public final void onWordSelected(int wordId) {
        // setValue must run on the main thread; selecting the same id twice still makes a new
        // Event.
        wordSelected.setValue(new Event<>(wordId));
    }
}
