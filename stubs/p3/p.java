// Stands in for the Mobile Ads SDK internal client singleton (shortened name p, held in instance)
// with its flag reader: a flag reads its set value, or its default.
package p3;

import java.util.concurrent.ConcurrentHashMap;
import java.util.Map;

import q4.FlagRegistry;

public final class p {
    public static final p instance = new p();

    public final Reader reader = new Reader();

    public static final class Reader {
        public final Map<FlagRegistry.Flag, Object> values = new ConcurrentHashMap<>();

        public Object read(FlagRegistry.Flag flag) {
            Object value = values.get(flag);
            return value != null ? value : flag.defaultValue;
        }
    }
}
