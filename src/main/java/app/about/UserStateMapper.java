/*
 * Androidx Function that turns the stored ClearEvent row into an Integer state code.
 */
package app.about;

import androidx.arch.core.util.Function;

import app.event.ClearEvent;

import com.synorio.maldictionary.ui.about.AboutActivity;

/**
 * Maps the stored entitlement to the state the about screen shows: 1 when the ads are removed,
 * AboutActivity.DEFAULT_STATE (the free version) when they are not or nothing is stored.
 */
public final class UserStateMapper implements Function<ClearEvent, Integer> {
    @Override
    public final Integer apply(ClearEvent user) {
        // The null check runs first, so an empty table never reaches the adsRemoved read.
        return user != null && user.adsRemoved ? 1 : AboutActivity.DEFAULT_STATE;
    }
}
