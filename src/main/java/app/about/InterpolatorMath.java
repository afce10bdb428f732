package app.about;

import androidx.arch.core.util.Function;

import app.event.ClearEvent;

/**
 * Maps the stored entitlement to the state the about screen shows: 1 when the ads are removed,
 * 0 (AboutActivity.DEFAULT_STATE, the free version) when they are not or nothing is stored.
 */
public final class InterpolatorMath implements Function<ClearEvent, Integer> {
    @Override
    public final Integer apply(ClearEvent user) {
        return user != null && user.adsRemoved ? 1 : 0;
    }
}
