// Stand-in for the measurement SDK's config registry (v4.ConfigRegistry): current is the live
// config, snapshot a copy of its values.
package v4;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class ConfigRegistry {
    public static final ConfigRegistry instance = new ConfigRegistry();

    public final Map<String, Object> values = new ConcurrentHashMap<>();

    public ConfigRegistry current() {
        return this;
    }

    public Map<String, Object> snapshot() {
        return new HashMap<>(values);
    }
}
