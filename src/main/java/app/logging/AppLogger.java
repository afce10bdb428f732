/*
 * Single shared instance whose methods pass each message on to Timber unchanged.
 */
package app.logging;

import timber.log.Timber;

/**
 * The app's logger: hands each message on to Timber, at debug, warning or error level.
 */
public final class AppLogger {
    public static final AppLogger logger = new AppLogger();

    public final void log(String message) {
        // Timber prints nothing until a tree is planted.
        Timber.d(message);
    }

    public final void logWarning(String message) {
        Timber.w(message);
    }

    public final void logError(String message) {
        Timber.e(message);
    }
}
