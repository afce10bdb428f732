/*
 * Zero-argument callback that shows the you_will_see_no_longer_ads string in a long toast over
 * MainActivity, then recreates that activity.
 */
package ui.main;

import android.widget.Toast;

import com.synorio.maldictionary.ui.main.MainActivity;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class AdsRemovedAction extends Lambda implements Function0 {
    public final MainActivity activity;

    public AdsRemovedAction(MainActivity mainActivity) {
        // Arity 0 matches invoke(), which takes no arguments.
        super(0);
        this.activity = mainActivity;
    }

    @Override
    public final Object invoke() {
        Toast.makeText(this.activity, com.synorio.maldictionary.R.string.you_will_see_no_longer_ads, Toast.LENGTH_LONG).show();
        // Recreating runs the activity through a new lifecycle, so anything read at creation is
        // read again.
        this.activity.recreate();
        // Always returns Unit.INSTANCE.
        return Unit.INSTANCE;
    }
}
