package app.common;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import ads.ClearAndAddAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A convenience version of [AnimatorListenerAdapter] that only triggers on
 * the [AnimatorListenerAdapter.onAnimationEnd] callback.
 */
public final class AnimatorEndListener extends AnimatorListenerAdapter {

    public final Function0<Unit> onEnd;

    public AnimatorEndListener(ClearAndAddAction onEnd) {
        // Only a ClearAndAddAction can be passed in, though the field takes any Function0.
        this.onEnd = onEnd;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // Also runs after a cancel, because Animator calls onAnimationEnd after onAnimationCancel.
        onEnd.invoke();
    }
}
