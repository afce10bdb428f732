// Stand-in for the observer of Play services' settings provider (settings.CacheObserver): a change
// marks SettingsCache stale.
package settings;

import android.database.ContentObserver;

public final class CacheObserver extends ContentObserver {
    public CacheObserver() {
        super(null);
    }

    @Override
    public void onChange(boolean selfChange) {
        SettingsCache.invalidated.set(true);
    }
}
