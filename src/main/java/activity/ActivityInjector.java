/*
 * Injector interface that BaseActivity casts its activity component to before calling inject.
 */
package activity;

/**
 * Injects AboutActivity, which has no injected fields; app.about.BaseActivity calls it once.
 */
public interface ActivityInjector {
    void inject();
}
