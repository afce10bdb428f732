package ui.main;

import androidx.lifecycle.c1_2;

import dagger.hilt.android.internal.managers.a_2;

public abstract class BaseActivity extends e.j_2 implements k7.b_2 {
    /**
     * Volatile so the unlocked check in a() sees a fully built a_2.
     */
    public volatile a_2 componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public BaseActivity() {
        // Registers injection while the activity is being constructed.
        A(new MainActivityInjector(this));
    }

    @Override
    public final c1_2.b_2 n() {
        c1_2.b_2 super_factory = super.n();
        return h7.a_2.a(this, super_factory);
    }

    @Override
    public final Object a() {
        // Double-checked locking, so at most one a_2 is created and a built one is read without
        // locking.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new a_2(this);
                }
            }
        }
        return this.componentManager.a();
    }
}
