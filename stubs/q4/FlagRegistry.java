// Stand-in for the Mobile Ads SDK's flag registry (q4.FlagRegistry): each flag is a static
// field holding its default value; b loads the flags for a context. This host serves no flags, so
// there is nothing to load.
package q4;

import android.content.Context;

public final class FlagRegistry {
    public static final Flag h4 = new Flag(false);
    public static final Flag i4 = new Flag(false);

    private FlagRegistry() {
    }

    public static void b(Context context) {
    }

    /** One flag and its default value. */
    public static final class Flag {
        public final Object defaultValue;

        public Flag(Object defaultValue) {
            this.defaultValue = defaultValue;
        }
    }
}
