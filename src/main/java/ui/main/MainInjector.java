/*
 * A single method through which a component supplies MainActivity's injected fields.
 */
package ui.main;

import com.synorio.maldictionary.ui.main.MainActivity;

/**
 * The activity component injects MainActivity through this; MainActivityInjector casts to it.
 */
public interface MainInjector {
    void injectMainActivity(MainActivity activity);
}
