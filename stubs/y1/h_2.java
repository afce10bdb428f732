// Stands in for androidx.work.Logger under the shortened name WorkConstraintsTracker uses
// (e = tagWithPrefix, c = get, a = debug); hands on to the real logger.
package y1;

import androidx.work.Logger;

public final class h_2 {
    private static final h_2 INSTANCE = new h_2();

    public static String e(String tag) {
        return Logger.tagWithPrefix(tag);
    }

    public static h_2 c() {
        return INSTANCE;
    }

    public void a(String tag, String message) {
        Logger.get().debug(tag, message);
    }
}
