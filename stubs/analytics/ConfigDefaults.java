// Stand-in for the measurement SDK's config defaults (analytics.ConfigDefaults): entries lists
// them; none are set on this host.
package analytics;

import java.util.Collections;
import java.util.List;

public final class ConfigDefaults {
    public static final List<Object> entries = Collections.emptyList();

    private ConfigDefaults() {
    }
}
