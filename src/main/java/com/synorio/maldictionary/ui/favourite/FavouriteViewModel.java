package com.synorio.maldictionary.ui.favourite;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.m_2;
import androidx.lifecycle.x0_2;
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
        favouritesLiveData = x0_2.e(m_2.a(new FavouriteIdsFlow(favouriteFlow)),
                new SwitchMapFunction(1, this));
        // The count is derived from favouritesLiveData, so it follows every list change without
        // querying again.
        favouritesCountLiveData = x0_2.d(favouritesLiveData,
                new CountMapper(1));
        isEmpty = favouritesCountLiveData;
    }

    @Override public final void onIndexSelected(int position) {
        // A new Event is built per call, so picking the same position twice gives two separate
        // events.
        positionEvent.setValue(new Event<>(position));
    }
}
