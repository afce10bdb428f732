package ui.main;

import androidx.activity.OnBackPressedCallback;

import app.binding.MainActivityBinding;

import com.synorio.maldictionary.ui.main.MainActivity;

import kotlin.Unit;


import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OnBackPressedAction extends Lambda<Unit> implements Function1<OnBackPressedCallback, Unit> {
    public final MainActivity activity;

    public OnBackPressedAction(MainActivity mainActivity) {
        // Arity 1 matches invoke(Object).
        super(1);
        this.activity = mainActivity;
    }

    @Override
    public final Unit invoke(OnBackPressedCallback callback) {
        Intrinsics.checkNotNullParameter(callback, "$this$addCallback");
        // A null binding is passed to Intrinsics.throwUninitializedPropertyAccessException under the name "binding", and this method then throws.
        MainActivityBinding mainActivityBinding = this.activity.binding;
        if (mainActivityBinding != null) {
            // The back press goes to drawerLayout.closeDrawers() rather than the default back handling.
            mainActivityBinding.drawerLayout.closeDrawers();
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
