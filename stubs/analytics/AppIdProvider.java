// Stand-in for the measurement SDK's app id helper (analytics.AppIdProvider).
package analytics;

import android.content.Context;

public final class AppIdProvider {
    private AppIdProvider() {
    }

    public static String getPackageName(Context context) {
        return context.getPackageName();
    }
}
