// Stand-in for the cache of Play services' settings provider that the Mobile Ads SDK reads
// (settings.SettingsCache): the values read so far and the caches derived from them. FlagReader
// fills them; CacheObserver marks them stale when the provider changes.
package settings;

import android.net.Uri;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

public final class SettingsCache {
    public static final Uri contentUri = Uri.parse("content://com.google.android.gsf.gservices");
    public static final AtomicBoolean invalidated = new AtomicBoolean();
    public static final HashMap<String, Boolean> firstDerivedCache = new HashMap<>();
    public static final HashMap<String, Integer> secondDerivedCache = new HashMap<>();
    public static final HashMap<String, Long> thirdDerivedCache = new HashMap<>();
    public static final HashMap<String, Float> fourthDerivedCache = new HashMap<>();
    public static HashMap<String, String> stringCache;
    public static Object version;

    private SettingsCache() {
    }
}
