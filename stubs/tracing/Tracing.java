// Stands in for the name AppInitializer calls for androidx.tracing.Trace.isEnabled(); hands on to it.
package tracing;

public final class Tracing {
    public static boolean isEnabled() {
        return androidx.tracing.Trace.isEnabled();
    }
}
