package com.synorio.maldictionary.ui.favourite;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import app.common.Event;
import app.common.IndexListener;
import app.functions.CountMapper;
import app.functions.SwitchMapFunction;

import kotlinx.coroutines.flow.Flow;

import mapping.DictionaryRepository;
import mapping.FavouriteIdsFlow;
import mapping.FavouriteRepository;

public final class FavouriteViewModel extends ViewModel implements IndexListener {

    public final LiveData favouritesLiveData;
    public final LiveData favouritesCountLiveData;
    public final androidx.lifecycle.LiveData<Boolean> isEmpty;
    public final MutableLiveData<Event<Integer>> positionEvent;
    public final FavouriteRepository favouriteRepository;
    public final DictionaryRepository dictionaryRepository;

    public FavouriteViewModel(FavouriteRepository favouriteRepository,
                              DictionaryRepository dictionaryRepository) {
        super();
        this.favouriteRepository = favouriteRepository;
        this.dictionaryRepository = dictionaryRepository;
        positionEvent = new MutableLiveData<>();

        // Favourites come from the DAO's favourite flow, wrapped in FavouriteIdsFlow and then
        // mapped through SwitchMapFunction, which receives this view model.
        Flow favouriteFlow = favouriteRepository.dao.getFavourites();
        favouritesLiveData = Transformations.switchMap(FlowLiveDataConversions.asLiveData(new FavouriteIdsFlow(favouriteFlow)),
                new SwitchMapFunction(1, this)::apply);
        // The count is derived from favouritesLiveData, so it follows every list change without
        // querying again.
        favouritesCountLiveData = Transformations.map(favouritesLiveData,
                new CountMapper(1)::apply);
        isEmpty = favouritesCountLiveData;
    }

    @Override public final void onIndexSelected(int position) {
        // A new Event is built per call, so picking the same position twice gives two separate
        // events.
        positionEvent.setValue(new Event<>(position));
    }
}
