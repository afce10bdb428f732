/*
 * Tests four helpers in AppHelpers against Robolectric's package manager and small script objects.
 * They are choosing the custom tabs package among installed view handlers, finding a value by key
 * in parallel arrays, choosing a corner treatment for a corner family, and the hasOwnProperty
 * script function.
 */
package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.net.Uri;

import com.google.android.material.shape.CornerFamily;
import com.google.android.material.shape.CutCornerTreatment;
import com.google.android.material.shape.RoundedCornerTreatment;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowPackageManager;

import q4.ExecutionContext;
import v4.Identifier;
import v4.ScriptScope;
import v4.ScriptValue;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class AppHelpersTest {
	private final Context context = RuntimeEnvironment.getApplication();
	private final ShadowPackageManager packages = shadowOf(context.getPackageManager());
	private final Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.example.com"));

	/**
	 * Registers an activity that handles the example URL with the given filter. When customTabs is
	 * set, it also registers a service for the custom tabs action in the same package.
	 */
	private void browser(String name, boolean customTabs, IntentFilter filter) {
		ResolveInfo activity = new ResolveInfo();
		activity.activityInfo = new ActivityInfo();
		activity.activityInfo.packageName = name;
		activity.filter = filter;
		packages.addResolveInfoForIntent(view, activity);
		if (customTabs) {
			ResolveInfo service = new ResolveInfo();
			service.serviceInfo = new ServiceInfo();
			service.serviceInfo.packageName = name;
			packages.addResolveInfoForIntent(new Intent("android.support.customtabs.action.CustomTabsService")
					.setPackage(name), service);
		}
	}

	private String customTabsPackage() {
		// The chosen package is cached in a static field, so it is reset before each lookup.
		AppHelpers.sPackageNameToUse = null;
		return AppHelpers.getCustomTabsPackage(context);
	}

	@Test
	public void customTabsPackagePrefersTheOnlyOneThenTheDefaultHandlerThenChrome() {
		browser("org.plain", false, null);
		// A single handler that has no custom tabs service gives null.
		assertNull(customTabsPackage());
		packages.removeResolveInfosForIntent(view, "org.plain");
		browser("org.tabs", true, null);
		assertEquals("org.tabs", customTabsPackage());
		browser("com.android.chrome", true, null);
		assertEquals("org.tabs", customTabsPackage());

		IntentFilter specialised = new IntentFilter(Intent.ACTION_VIEW);
		specialised.addDataAuthority("www.example.com", null);
		specialised.addDataPath("/", 0);
		browser("org.plain", false, specialised);
		assertEquals("com.android.chrome", customTabsPackage());
	}

	@Test
	public void findMatchingValueTakesTheFirstMatchWithinTheShorterArray() {
		// keys is longer than values, so the trailing "c" has no partner. A null key matches null,
		// and the first "a" wins over the later one.
		String[] keys = {"a", null, "b", "a", "c"};
		String[] values = {"1", "2", "3", "4"};
		assertEquals("1", AppHelpers.findMatchingValue("a", keys, values));
		assertEquals("2", AppHelpers.findMatchingValue(null, keys, values));
		// "c" sits at index 4, past the last value, so the lookup answers null.
		assertNull(AppHelpers.findMatchingValue("c", keys, values));
	}

	@Test
	public void createCornerTreatmentCutsCornersOnlyForTheCutFamily() {
		assertTrue(AppHelpers.createCornerTreatment(CornerFamily.ROUNDED) instanceof RoundedCornerTreatment);
		assertTrue(AppHelpers.createCornerTreatment(CornerFamily.CUT) instanceof CutCornerTreatment);
		// Any family value other than CUT gives a rounded treatment.
		assertTrue(AppHelpers.createCornerTreatment(7) instanceof RoundedCornerTreatment);
	}

	@Test
	public void hasOwnPropertyAnswersTrueForAPresentKeyAndFalseForAMissingOne() {
		ScriptScope scope = new ScriptScope();
		// The key goes straight into the scope's own member map.
		scope.members.put("present", new ScriptValue(1));
		assertEquals(Boolean.TRUE, hasOwnProperty(scope, "present"));
		assertEquals(Boolean.FALSE, hasOwnProperty(scope, "missing"));
	}

	/**
	 * Calls the script function through AppHelpers with the key as its only argument and returns
	 * the raw value of the result.
	 */
	private static Object hasOwnProperty(ScriptScope scope, String key) {
		ArrayList<ScriptValue> arguments = new ArrayList<>();
		arguments.add(new ScriptValue(key));
		return AppHelpers.callFunction(scope, new Identifier("hasOwnProperty"), new ExecutionContext(), arguments).value;
	}
}
