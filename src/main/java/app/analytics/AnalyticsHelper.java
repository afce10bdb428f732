/*
 * Interface the screens report through; AnalyticsHelperImpl turns each call into a log line.
 */
package app.analytics;

/**
 * The events the screens report: screen views, picked suggestions and named events.
 */
public interface AnalyticsHelper {
    void logScreenView(String screenName, String screenClass);

    void logSearchItemSelected(int index);

    void trackEvent(String name);
}
