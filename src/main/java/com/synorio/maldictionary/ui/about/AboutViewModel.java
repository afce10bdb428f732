/*
 * Holds the about screen's observable state: six MutableLiveData streams of Event<Unit>, which
 * only signal that something happened, and userState, an Integer LiveData. userState is built from
 * the repository's user Flow, converted with asLiveData and mapped. The flow is therefore
 * collected only while userState has an active observer, and the activity observes it in onCreate.
 */
package com.synorio.maldictionary.ui.about;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import app.about.UserStateMapper;
import app.common.Event;

import mapping.PurchaseRepository;

import kotlin.Unit;

public final class AboutViewModel extends ViewModel {

    public final MutableLiveData<Event<Unit>> openWebsiteEvent;
    public final MutableLiveData<Event<Unit>> sendEmailEvent;
    public final MutableLiveData<Event<Unit>> shareAppEvent;
    public final MutableLiveData<Event<Unit>> rateAppEvent;
    public final MutableLiveData<Event<Unit>> privacyPolicyEvent;
    public final MutableLiveData<Event<Unit>> showMessageEvent;
    public final LiveData<Integer> userState;

    public AboutViewModel(PurchaseRepository userRepository) {
        super();
        // All six streams start without a value, so an observer attached in onCreate gets no call
        // until something posts to its stream.
        openWebsiteEvent = new MutableLiveData<>();
        sendEmailEvent = new MutableLiveData<>();
        shareAppEvent = new MutableLiveData<>();
        rateAppEvent = new MutableLiveData<>();
        privacyPolicyEvent = new MutableLiveData<>();
        showMessageEvent = new MutableLiveData<>();

        // userState is derived from the repository's user query, passed through UserStateMapper,
        // and is not set directly anywhere here.
        userState = Transformations.map(FlowLiveDataConversions.asLiveData(userRepository.dao.getUser()),
                new UserStateMapper()::apply);
    }
}
