package ui.main;

import androidx.activity.OnBackPressedCallback;

import app.binding.MainActivityBinding;

import com.synorio.maldictionary.ui.main.MainActivity;

import kotlin.Unit;

import n7.k_2;

import v7.l_2;

import w7.h_2;
import w7.i_2;

public final class OnBackPressedAction extends i_2<Unit> implements l_2<OnBackPressedCallback, Unit> {
    public final MainActivity activity;

    public OnBackPressedAction(MainActivity mainActivity) {
        // Arity 1 matches l(Object).
        super(1);
        this.activity = mainActivity;
    }

    @Override
    public final Unit l(OnBackPressedCallback o) {
        h_2.e(o, "$this$addCallback");
        // A null binding is passed to h_2.h under the name "binding", and this method then throws.
        MainActivityBinding mainActivityBinding = this.activity.binding;
        if (mainActivityBinding != null) {
            // The back press goes to drawerLayout.d() rather than the default back handling.
            mainActivityBinding.drawerLayout.closeDrawers();
            return k_2.a;
        }
        h_2.h("binding");
        throw null;
    }
}
