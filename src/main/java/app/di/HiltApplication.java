/*
 * Application base class that builds the singleton component on demand through
 * ApplicationComponentManager. On first onCreate it runs the application injection through that
 * component, then calls Application.onCreate.
 */
package app.di;

import android.app.Application;

import com.synorio.maldictionary.MyApplication;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.modules.ApplicationContextModule;

public abstract class HiltApplication extends Application implements GeneratedComponentManager<Object> {
  /**
   * Set before injection runs, so a repeated onCreate skips the injection step.
   */
  public boolean injected = false;

  public final ApplicationComponentManager componentManager =
      new ApplicationComponentManager(new ComponentSupplier() {
        @Override
        public final HiltComponents.SingletonComponentImpl get() {
          HiltComponents.Builder builder = HiltComponents.builder();
          // Passes the application itself as the context module's context, so every context-based
          // binding receives the application context rather than an activity.
          builder.applicationContextModule(new ApplicationContextModule(HiltApplication.this));
          return builder.build();
        }
      });

  @Override
  public final Object generatedComponent() {
    return componentManager.generatedComponent();
  }

  @Override
  public void onCreate() {
    if (!injected) {
      injected = true;
      MyApplication_GeneratedInjector injector = (MyApplication_GeneratedInjector) generatedComponent();
      MyApplication application = (MyApplication) this;
      injector.injectMyApplication();
    }
    super.onCreate();
  }
}
