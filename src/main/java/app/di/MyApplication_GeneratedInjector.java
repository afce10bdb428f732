/*
 * One-method injector interface for the application class in Hilt's graph.
 */
package app.di;

/**
 * Injects the application; HiltApplication calls it once, before the application's onCreate.
 */
public interface MyApplication_GeneratedInjector {
  void injectMyApplication();
}
