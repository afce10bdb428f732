// Stand-in for the measurement SDK's config source (analytics.ConfigProvider).
package analytics;

public interface ConfigProvider {
    Object getConfig();
}
