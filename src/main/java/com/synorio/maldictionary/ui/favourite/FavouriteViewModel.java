/*
 * Serves the favourites screen. It turns the favourite-ID flow into a list LiveData, derives an
 * emptiness flag from that list, and reports a chosen word as a one-off event. The DAO flow is
 * wrapped in FavouriteIdsFlow and converted to LiveData. switchMap then runs SwitchMapFunction,
 * which is given this view model, and each new upstream value replaces the previous inner
 * LiveData. onWordSelected posts to wordSelected, which the fragment observes.
 */
package com.synorio.maldictionary.ui.favourite;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import app.common.Event;
import app.common.WordSelectedListener;
import app.functions.IsEmptyMapper;
import app.functions.SwitchMapFunction;

import kotlinx.coroutines.flow.Flow;

import mapping.DictionaryRepository;
import mapping.FavouriteIdsFlow;
import mapping.FavouriteRepository;

public final class FavouriteViewModel extends ViewModel implements WordSelectedListener {

    public final LiveData favouritesLiveData;
    public final LiveData isFavouritesEmpty;
    public final androidx.lifecycle.LiveData<Boolean> isEmpty;
    public final MutableLiveData<Event<Integer>> wordSelected;
    public final FavouriteRepository favouriteRepository;
    public final DictionaryRepository dictionaryRepository;

    public FavouriteViewModel(FavouriteRepository favouriteRepository,
                              DictionaryRepository dictionaryRepository) {
        super();
        this.favouriteRepository = favouriteRepository;
        this.dictionaryRepository = dictionaryRepository;
        wordSelected = new MutableLiveData<>();

        Flow favouriteFlow = favouriteRepository.dao.getFavourites();
        favouritesLiveData = Transformations.switchMap(FlowLiveDataConversions.asLiveData(new FavouriteIdsFlow(favouriteFlow)),
                new SwitchMapFunction(1, this)::apply);
        // The flag is derived from favouritesLiveData, so it follows every list change without
        // querying again.
        isFavouritesEmpty = Transformations.map(favouritesLiveData,
                new IsEmptyMapper(1)::apply);
        // isEmpty is the same object as isFavouritesEmpty, not a second mapping, so both always
        // hold the same value.
        isEmpty = isFavouritesEmpty;
    }

    /**
     * Because setValue is used, this must be called on the main thread.
     */
    @Override public final void onWordSelected(int wordId) {
        // A new Event is built per call, so picking the same word twice gives two separate
        // events.
        wordSelected.setValue(new Event<>(wordId));
    }
}
