// Stands in for the Mobile Ads SDK internal client singleton (shortened name p, held in d) with its
// flag reader (c): a flag reads its set value, or its default.
package p3;

import java.util.concurrent.ConcurrentHashMap;
import java.util.Map;

import q4.gq;

public final class p {
    public static final p d = new p();

    public final Reader c = new Reader();

    public static final class Reader {
        public final Map<gq.Flag, Object> values = new ConcurrentHashMap<>();

        public Object a(gq.Flag flag) {
            Object value = values.get(flag);
            return value != null ? value : flag.defaultValue;
        }
    }
}
