/*
 * Tests FlagReader in two roles. The first test installs a content provider at the settings
 * cache's authority that returns the requested key's row and counts its queries. It checks that
 * both values and misses are cached until a change notification on the settings URI clears them.
 * The second test builds readers with other arguments and checks that each one passes its stored
 * arguments to the given callback.
 */
package app.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import services.EventDetails;
import services.EventInfo;
import services.EventListener;
import settings.ContextHolder;
import settings.SettingsCache;
import com.google.android.gms.dynamic.ObjectWrapper;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class FlagReaderTest {
	/**
	 * Static, so the provider instance that Robolectric creates reads what the test writes.
	 */
	static final Map<String, String> flags = new HashMap<>();
	static int queries;

	public static class Flags extends ContentProvider {
		@Override public boolean onCreate() { return true; }
		@Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
			queries++;
			MatrixCursor cursor = new MatrixCursor(new String[] {"key", "value"});
			// Only the first selection argument is used as the key. An unknown key gives an empty
			// cursor, which the reader returns as null.
			if (flags.containsKey(args[0])) cursor.addRow(new Object[] {args[0], flags.get(args[0])});
			return cursor;
		}
		@Override public String getType(Uri uri) { return null; }
		@Override public Uri insert(Uri uri, ContentValues values) { return null; }
		@Override public int delete(Uri uri, String selection, String[] args) { return 0; }
		@Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
	}

	private final Context context = RuntimeEnvironment.getApplication();

	private Object read(String key) {
		return new FlagReader(new ContextHolder(context), 0, key).readFlag();
	}

	@Test
	public void readsFlagsThroughTheResolverAndCachesThemUntilTheProviderChanges() {
		Robolectric.setupContentProvider(Flags.class, SettingsCache.contentUri.getAuthority());
		// Clears the static cache so that entries from earlier reads cannot answer without a
		// query.
		SettingsCache.stringCache = null;
		queries = 0;
		flags.put("ads:on", "true");
		assertEquals("true", read("ads:on"));
		assertNull(read("ads:off"));
		assertEquals("true", read("ads:on"));
		assertNull(read("ads:off"));
		// Four reads make only two queries, one per distinct key, so a missing key is cached too.
		assertEquals(2, queries);

		flags.put("ads:on", "false");
		context.getContentResolver().notifyChange(SettingsCache.contentUri, null);
		assertEquals("false", read("ads:on"));
		// The notification drops the cached values, so the next read queries again and sees the
		// new value.
		assertEquals(3, queries);
	}

	@Test
	public void dispatchesEventsToListenersAndSendsRequestsWithThePackageName() {
		EventInfo info = new EventInfo() {};
		EventDetails details = new EventDetails() {};
		List<Object> seen = new ArrayList<>();
		new FlagReader(info, 2, details).dispatch((EventListener) (i, d) -> {
			seen.add(i);
			seen.add(d);
		});
		new FlagReader(context, 0, "key").call((wrapper, key, packageName) -> {
			seen.add(ObjectWrapper.unwrap(wrapper));
			seen.add(key + " " + packageName);
		});
		assertEquals(List.of(info, details, context, "key " + context.getPackageName()), seen);
	}
}
