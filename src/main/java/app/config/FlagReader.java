/*
 * Serves three separate jobs, chosen by which method is called, and casts source and key to a
 * different type in each. readFlag looks up a string for key through the content provider at
 * SettingsCache.contentUri. It memoizes the result, misses included, in the static SettingsCache
 * maps, which every caller shares and which are guarded by the SettingsCache class lock. dispatch
 * forwards an event to a listener according to type, and call sends the context, the key and the
 * package name to a RemoteService.
 */
package app.config;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;

import java.util.HashMap;

import services.EventDetails;
import services.EventInfo;
import services.EventListener;
import services.ListenerEvent;
import services.RemoteService;
import services.RemoteServiceCall;

import settings.CacheObserver;
import settings.ContextHolder;
import settings.SettingsCache;

import com.google.android.gms.dynamic.ObjectWrapper;

public final class FlagReader implements ListenerEvent, RemoteServiceCall {
    public final Object key;
    public final Object source;
    /**
     * Selects the dispatch branch; readFlag and call do not read it.
     */
    public final int type;

    public FlagReader(Object source, int type, Object key) {
        this.type = type;
        this.source = source;
        this.key = key;
    }

    /**
     * Returns the cached or queried string for key. It returns null when the provider has no row
     * for it, when the stored value is null, or when the query returns no cursor; only the last of
     * these is not cached.
     */
    public final Object readFlag() {
        Class<SettingsCache> cacheLock = SettingsCache.class;
        ContextHolder source = (ContextHolder) this.source;
        String key = (String) this.key;
        ContentResolver resolver = source.context.getContentResolver();
        String value;
        Object snapshot;
        synchronized (cacheLock) {
            value = null;
            // The first use creates the map and a fresh version token and registers the content
            // observer; registration happens only while stringCache is null.
            if (SettingsCache.stringCache == null) {
                SettingsCache.invalidated.set(false);
                SettingsCache.stringCache = new HashMap();
                SettingsCache.version = new Object();
                resolver.registerContentObserver(SettingsCache.contentUri, true, new CacheObserver());
            } else if (SettingsCache.invalidated.getAndSet(false)) {
                SettingsCache.stringCache.clear();
                SettingsCache.firstDerivedCache.clear();
                SettingsCache.secondDerivedCache.clear();
                SettingsCache.thirdDerivedCache.clear();
                SettingsCache.fourthDerivedCache.clear();
                SettingsCache.version = new Object();
            }
            // The token marks this cache generation and is compared after the unlocked query to
            // detect a reset in between.
            snapshot = SettingsCache.version;
            // containsKey tells a cached miss, stored as null and returned as null without a
            // query, apart from a key never looked up.
            if (SettingsCache.stringCache.containsKey(key)) {
                String cached = SettingsCache.stringCache.get(key);
                if (cached != null) {
                    value = cached;
                }
                return value;
            }
        }
        // The provider is queried outside the lock so other threads can use the cache meanwhile;
        // the key is passed as the only selection argument.
        Cursor cursor = resolver.query(SettingsCache.contentUri, null, null, new String[]{key}, null);
        if (cursor != null) {
            read: {
                String stored;
                try {
                    if (!cursor.moveToFirst()) {
                        synchronized (cacheLock) {
                            // only cache when no invalidation happened since the lookup started
                            if (snapshot == SettingsCache.version) {
                                // A null entry records that no row exists, so later calls return
                                // null without querying.
                                SettingsCache.stringCache.put(key, null);
                            }
                        }
                        break read;
                    }
                    // Column 1 holds the value.
                    stored = cursor.getString(1);
                    if (stored != null && stored.equals(null)) {
                        stored = null;
                    }
                    synchronized (cacheLock) {
                        // Same generation check as above: if the cache was reset during the query,
                        // the result is still returned but not stored.
                        if (snapshot == SettingsCache.version) {
                            SettingsCache.stringCache.put(key, stored);
                        }
                    }
                } catch (Throwable e) {
                    // A failure closes the cursor before rethrowing; the normal and empty-row
                    // paths close it after the labeled block.
                    cursor.close();
                    throw e;
                }
                if (stored != null) {
                    value = stored;
                }
            }
            cursor.close();
        }
        return value;
    }

    @Override
    public final void dispatch(Object obj) {
        // Only type 2 uses source and key, as the event info and details passed to
        // listener.onEvent. Every branch casts obj to EventListener, so any other object throws
        // ClassCastException.
        switch (this.type) {
            case 2: {
                EventInfo info = (EventInfo) this.source;
                EventDetails details = (EventDetails) this.key;
                EventListener listener = (EventListener) obj;
                listener.onEvent(info, details);
                return;
            }
            case 3: {
                EventListener listener = (EventListener) obj;
                return;
            }
            default: {
                EventListener listener = (EventListener) obj;
                return;
            }
        }
    }

    @Override
    public final void call(RemoteService service) {
        // Here source must be a Context and key a String; the context is wrapped with
        // ObjectWrapper for the service call.
        Context ctx = (Context) this.source;
        String key = (String) this.key;
        service.sendRequest(ObjectWrapper.wrap(ctx), key, ctx.getPackageName());
    }
}
