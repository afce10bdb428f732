package ui.main;

import android.widget.Toast;

import com.synorio.maldictionary.ui.main.MainActivity;

import n7.k_2;

import v7.a_2;

import w7.i_2;

public final class AdsRemovedAction extends i_2 implements a_2 {
    public final MainActivity activity;

    public AdsRemovedAction(MainActivity mainActivity) {
        // Arity 0 matches c(), which takes no arguments.
        super(0);
        this.activity = mainActivity;
    }

    @Override
    public final Object c() {
        Toast.makeText(this.activity, com.synorio.maldictionary.R.string.you_will_see_no_longer_ads, Toast.LENGTH_LONG).show();
        // The toast is shown before recreate(), which rebuilds the whole activity.
        this.activity.recreate();
        // Always returns k_2.a.
        return k_2.a;
    }
}
