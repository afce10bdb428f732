package com.synorio.maldictionary.ui.about;

import androidx.lifecycle.e0_2;
import androidx.lifecycle.g0;
import androidx.lifecycle.m_2;
import androidx.lifecycle.x0_2;
import androidx.lifecycle.y0_2;

import app.about.InterpolatorMath;
import app.common.Event;

import mapping.UserRepository;

import n7.k_2;

public final class AboutViewModel extends y0_2 {

    public final g0<Event<k_2>> openWebsiteEvent;
    public final g0<Event<k_2>> sendEmailEvent;
    public final g0<Event<k_2>> shareAppEvent;
    public final g0<Event<k_2>> rateAppEvent;
    public final g0<Event<k_2>> closeEvent;
    public final g0<Event<k_2>> showMessageEvent;
    public final e0_2 userState;

    public AboutViewModel(UserRepository userRepository) {
        super();
        // Each UI event gets its own stream, so the activity can bind each one to a distinct
        // action.
        openWebsiteEvent = new g0<>();
        sendEmailEvent = new g0<>();
        shareAppEvent = new g0<>();
        rateAppEvent = new g0<>();
        closeEvent = new g0<>();
        showMessageEvent = new g0<>();

        // userState is derived from the repository's user query, passed through InterpolatorMath,
        // and is not set directly anywhere here.
        userState = x0_2.d(m_2.a(userRepository.dao.getUser()),
                new InterpolatorMath());
    }
}
