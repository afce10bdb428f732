/*
 * Starts the app's startup components: reads the current application's manifest meta-data bundle
 * through the package manager and passes that bundle to AppInitializer's component discovery.
 */
package app.startup;

import android.app.ActivityThread;
import android.app.Application;
import android.content.pm.PackageManager;

/**
 * The application's start: initialises, through AppInitializer, the components that the
 * application's manifest meta-data names with the value "androidx.startup".
 */
public final class AppStartup {
    public static void initialize() {
        Application application = ActivityThread.currentApplication();
        try {
            AppInitializer.getInstance(application).discoverComponents(application.getPackageManager()
                    .getApplicationInfo(application.getPackageName(), PackageManager.GET_META_DATA).metaData);
        } catch (PackageManager.NameNotFoundException e) {
            // Rethrows the checked lookup failure as InitializationException, so initialize
            // declares no checked exception.
            throw new InitializationException(e);
        }
    }
}
