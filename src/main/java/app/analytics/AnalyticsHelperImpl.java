/*
 * Formats each call as one line of text and passes it to AppLogger.log, which logs at debug level.
 */
package app.analytics;

import app.logging.AppLogger;

/**
 * Records each event through the app's logger. The graph holds one instance for the whole app.
 */
public final class AnalyticsHelperImpl implements AnalyticsHelper {

    @Override
    public final void logScreenView(String screenName, String screenClass) {
        // For example, ("Search", "SearchFragment") logs "screen_view: Search (SearchFragment)".
        AppLogger.logger.log("screen_view: " + screenName + " (" + screenClass + ")");
    }

    @Override
    public final void logSearchItemSelected(int index) {
        // An index of 3 logs "search_item_selected: 3".
        AppLogger.logger.log("search_item_selected: " + index);
    }

    @Override
    public final void trackEvent(String name) {
        AppLogger.logger.log("event: " + name);
    }
}
