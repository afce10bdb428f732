/*
 * Collects unrelated helpers: Material corner and elevation setup, a bounded wait for a request
 * worker's result, a method call on a script object, unwrapping of coroutine failure values,
 * choosing a browser package that supports custom tabs, a lookup across parallel arrays, and
 * reading the google_app_id string resource. Instances also serve several small interfaces by
 * creating a MAC, snapshotting config, running a dispatched callback and supplying one service
 * entry. The only mutable static state is sPackageNameToUse, which caches the custom-tabs choice
 * across calls. The three static instances, the worker pool and the lock holder are all created
 * when the class loads.
 */
package app.util;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.net.Uri;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewParent;

import com.google.android.material.shape.CornerFamily;
import com.google.android.material.shape.CornerTreatment;

import com.google.android.material.shape.CutCornerTreatment;
import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.RoundedCornerTreatment;

import kotlinx.coroutines.CompletedExceptionally;

import i3.MacFactory;

import com.google.android.gms.common.internal.Preconditions;

import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import javax.crypto.Mac;

import androidx.core.view.ViewCompat;

import kotlin.ResultKt;

import q4.Dispatchable;
import q4.ExecutionContext;
import q4.Identifiable;
import q4.ListenerCallback;
import q4.LockHolder;
import q4.Logger;
import q4.RemoteCallback;
import q4.RequestWorker;
import q4.Reset;
import q4.ResponseTracker;
import q4.ServiceEntry;
import q4.ServiceImpl;
import q4.ServiceResult;
import q4.ServicesHolder;
import q4.WorkerPool;

import v4.ArgumentChecks;
import v4.ConfigRegistry;
import v4.FunctionObject;
import v4.Identifier;
import v4.ScriptScope;
import v4.ScriptValue;

import analytics.AppIdProvider;
import analytics.ConfigDefaults;
import analytics.ConfigProvider;

public class AppHelpers implements ServicesHolder, Identifiable, Reset, Dispatchable,
		MacFactory,
		ConfigProvider {
	/**
	 * Cache for getCustomTabsPackage. Once it is non-null, it is returned without querying the
	 * package manager, so assigning it beforehand forces the choice. A null outcome is never
	 * cached, so the next call runs the full lookup again.
	 */
	public static String sPackageNameToUse;

	public static final AppHelpers defaultInstance = new AppHelpers();
	public static final AppHelpers fallbackInstance = new AppHelpers();
	public static final WorkerPool workerPool = new WorkerPool(4);
	public static final LockHolder lockHolder = new LockHolder();
	public static final AppHelpers sharedHelper = new AppHelpers();

	/**
	 * Any corner family other than CUT falls back to RoundedCornerTreatment.
	 */
	public static CornerTreatment createCornerTreatment(int cornerFamily) {
		switch (cornerFamily) {
			case CornerFamily.ROUNDED:
				return new RoundedCornerTreatment();
			case CornerFamily.CUT:
				return new CutCornerTreatment();
			default:
				return new RoundedCornerTreatment();
		}
	}

	/**
	 * Sums ViewCompat.getElevation over every ancestor that is a View, stopping at the first parent that
	 * is not one. Does nothing when the elevation overlay is disabled, and sets the total only when it
	 * changes.
	 */
	public static void setParentAbsoluteElevation(View view, MaterialShapeDrawable shapeDrawable) {
		boolean overlayEnabled = shapeDrawable.isElevationOverlayEnabled();
		float elevation = 0.0F;

		if (overlayEnabled) {
			View parentView;

			// The loop body assigns parentView before the update clause reads it, so each step
			// climbs from the ancestor just summed. Example: parents with elevations 2 and 4 under
			// a non-View root give a total of 6.
			for (ViewParent parent = view.getParent(); parent instanceof View;
					parent = parentView.getParent()
			) {
				parentView = (View) parent;
				elevation += ViewCompat.getElevation(parentView);
			}

			if (shapeDrawable.getParentAbsoluteElevation() != elevation) {
				shapeDrawable.setParentAbsoluteElevation(elevation);
			}
		}
	}

	public AppHelpers() {
	}

	/**
	 * Builds a RequestWorker and blocks for at most 50 seconds on its result queue. Code 2009 is
	 * reported with the exception only on interruption, and 3004 is reported afterwards in every
	 * case. A received result sets ResponseTracker.lastSource to 3 when its status is 7 and to 2
	 * otherwise. A timeout or interruption returns new ServiceResult(null, 1, 1) instead of null,
	 * and lastSource is left unchanged.
	 */
	public static ServiceResult awaitResult(Context context, int requestId, String requestKey,
			String timeoutMessage, ResponseTracker tracker) {
		RequestWorker requestWorker =
				new RequestWorker(context, requestId, requestKey, timeoutMessage, tracker);
		ServiceResult serviceResult;
		try {
			// poll returns null on timeout, so a timeout and an interruption end in the same
			// default result.
			serviceResult = requestWorker.resultQueue
					.poll(50000L, TimeUnit.MILLISECONDS);
		} catch (InterruptedException e) {
			requestWorker.report(2009, requestWorker.requestId, e);
			serviceResult = null;
		}

		requestWorker.report(3004, requestWorker.requestId, null);
		if (serviceResult != null) {
			ResponseTracker.lastSource = serviceResult.status == 7 ? 3 : 2;
		}

		return serviceResult == null ? new ServiceResult(null, 1, 1) : serviceResult;
	}

	/**
	 * Members found in the scope take precedence, so a scope entry named hasOwnProperty hides the
	 * built-in. A found member that is not a FunctionObject is an error. Any other unknown name
	 * throws IllegalArgumentException.
	 */
	public static ScriptValue callFunction(ScriptScope scope, Identifier funcName,
			ExecutionContext ctx, ArrayList<ScriptValue> params) {
		ScriptValue member;
		if (scope.contains(funcName.name)) {
			member = scope.lookup(funcName.name);
			if (!(member instanceof FunctionObject)) {
				throw new IllegalArgumentException(String
						.format("%s is not a function", funcName.name));
			} else {
				return ((FunctionObject) member).call(ctx, params);
			}
		} else if ("hasOwnProperty".equals(funcName.name)) {
			ArgumentChecks.checkArgs("hasOwnProperty", 1, params);
			// The single argument is evaluated through ctx first, and the key of the resolved
			// value is looked up, not the raw parameter.
			String key = ctx.resolve(params.get(0)).key();
			return scope.contains(key) ? ScriptValue.TRUE : ScriptValue.FALSE;
		} else {
			throw new IllegalArgumentException(String
					.format("Object has no function %s", funcName.name));
		}
	}

	@Override
	public Object getConfig() {
		// reading the defaults makes sure ConfigDefaults is initialised first
		List<?> entries = ConfigDefaults.entries;
		// Returns a fresh snapshot of whatever config the registry currently holds, so later
		// registry changes do not show up in it.
		return ConfigRegistry.instance.current().snapshot();
	}

	/**
	 * Only CompletedExceptionally instances are decoded; any other value, including null, is returned
	 * unchanged.
	 */
	public static final Object unwrapValue(Object value) {
		return value instanceof CompletedExceptionally ? ResultKt.createFailure(((CompletedExceptionally) value).cause) : value;
	}

	/**
	 * Resolves which apps handle a plain http view intent and keeps those whose package also
	 * answers the custom tabs service action. No match gives null and one match gives that
	 * package. With several matches, the default handler wins if it supports custom tabs and no
	 * handler declares a specialized filter. Otherwise the first of four fixed package names
	 * found, in the order checked, is used. If none matches, the cache stays null.
	 */
	public static String getCustomTabsPackage(Context context) {
		if (sPackageNameToUse != null) {
			return sPackageNameToUse;
		}
		PackageManager pm = context.getPackageManager();
		Intent activityIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.example.com"));
		ResolveInfo defaultViewHandlerInfo = pm.resolveActivity(activityIntent, 0);
		String defaultViewHandlerPackageName = null;
		if (defaultViewHandlerInfo != null) {
			defaultViewHandlerPackageName = defaultViewHandlerInfo.activityInfo.packageName;
		}
		List<ResolveInfo> resolvedActivityList = pm.queryIntentActivities(activityIntent, 0);
		List<String> packagesSupportingCustomTabs = new ArrayList<>();
		for (ResolveInfo info : resolvedActivityList) {
			Intent serviceIntent = new Intent();
			serviceIntent.setAction("android.support.customtabs.action.CustomTabsService");
			serviceIntent.setPackage(info.activityInfo.packageName);
			if (pm.resolveService(serviceIntent, 0) != null) {
				packagesSupportingCustomTabs.add(info.activityInfo.packageName);
			}
		}
		if (packagesSupportingCustomTabs.isEmpty()) {
			sPackageNameToUse = null;
		} else if (packagesSupportingCustomTabs.size() == 1) {
			sPackageNameToUse = packagesSupportingCustomTabs.get(0);
		} else if (!TextUtils.isEmpty(defaultViewHandlerPackageName) && !hasSpecializedHandlerIntents(context, activityIntent) && packagesSupportingCustomTabs.contains(defaultViewHandlerPackageName)) {
			sPackageNameToUse = defaultViewHandlerPackageName;
		} else if (packagesSupportingCustomTabs.contains("com.android.chrome")) {
			sPackageNameToUse = "com.android.chrome";
		} else if (packagesSupportingCustomTabs.contains("com.chrome.beta")) {
			sPackageNameToUse = "com.chrome.beta";
		} else if (packagesSupportingCustomTabs.contains("com.chrome.dev")) {
			sPackageNameToUse = "com.chrome.dev";
		} else if (packagesSupportingCustomTabs.contains("com.google.android.apps.chrome")) {
			sPackageNameToUse = "com.google.android.apps.chrome";
		}
		return sPackageNameToUse;
	}

	/**
	 * Returns true when any handler's resolved filter declares at least one data authority and at
	 * least one data path. A RuntimeException from the package manager is logged and treated as
	 * false.
	 */
	private static boolean hasSpecializedHandlerIntents(Context context, Intent intent) {
		try {
			PackageManager pm = context.getPackageManager();
			// GET_RESOLVED_FILTER is needed so resolveInfo.filter is filled in.
			List<ResolveInfo> handlers = pm.queryIntentActivities(intent, PackageManager.GET_RESOLVED_FILTER);
			if (handlers != null && handlers.size() != 0) {
				for (ResolveInfo resolveInfo : handlers) {
					IntentFilter filter = resolveInfo.filter;
					if (filter != null && filter.countDataAuthorities() != 0 && filter.countDataPaths() != 0 && resolveInfo.activityInfo != null) {
						return true;
					}
				}
			}
		} catch (RuntimeException e) {
			Log.e("CustomTabsHelper", "Runtime exception while getting specialized handlers");
		}
		return false;
	}

	/**
	 * The reference is read once, and a null listener means nothing is called. RemoteException and
	 * NullPointerException from the callback are logged and swallowed, while any other exception
	 * propagates to the caller.
	 */
	public static void invokeListenerSafely(AtomicReference<?> remoteListener,
			ListenerCallback callback) {
		Object listenerObj = remoteListener.get();
		if (listenerObj != null) {
			try {
				// lets the RemoteException handler below compile
				if (false) {
					throw (RemoteException) null;
				}
				callback.notifyTarget(listenerObj);
			} catch (RemoteException e) {
				Logger.error("#007 Could not call remote method.", e);
			} catch (NullPointerException e) {
				Logger.warn("NullPointerException occurs when invoking a method from a delegating listener.", e);
			}

		}
	}

	/**
	 * Scans only up to the shorter array's length, and the first match wins. A null key matches a
	 * null entry. Example: key "c" with keys {a,b,c} and values {1,2} gives null because index 2
	 * is never reached. A null return means either no match or a matched null value.
	 */
	public static String findMatchingValue(String key, String[] keys, String[] values) {
		int minLength = Math.min(keys.length, values.length);

		for (int i = 0; i < minLength; ++i) {
			if (key == null && keys[i] == null || key != null && key.equals(keys[i])) {
				return values[i];
			}
		}

		return null;
	}

	/**
	 * An empty or null packageName falls back to AppIdProvider.getPackageName(context).
	 * getIdentifier returns 0 when no such string exists, and that case, like NotFoundException,
	 * yields null.
	 */
	public static String getGoogleAppId(Context context, String packageName) {
		Preconditions.checkNotNull(context);
		Resources resources = context.getResources();
		int resourceId = resources.getIdentifier(
				"google_app_id",
				"string",
				TextUtils.isEmpty(packageName) ? AppIdProvider.getPackageName(context) : packageName
		);
		if (resourceId == 0) {
			return null;
		}
		try {
			return resources.getString(resourceId);
		} catch (Resources.NotFoundException notFoundException) {
			return null;
		}
	}

	@Override
	public void reset() {
	}

	@Override
	public void dispatch(Object command) {
		// Any command that is not a RemoteCallback fails here with ClassCastException before
		// anything runs.
		RemoteCallback remoteTarget = (RemoteCallback) command;
		remoteTarget.run();
	}

	@Override
	public Object createMac(String algorithm,
			Provider provider) throws NoSuchAlgorithmException {
		// A null provider lets JCA pick the first installed provider that supports the algorithm.
		// An unsupported algorithm throws NoSuchAlgorithmException either way.
		return provider == null
				? Mac.getInstance(algorithm)
				: Mac.getInstance(algorithm, provider);
	}

	@Override
	public ServiceEntry[] getServices() {
		// Each call builds a new array holding a new ServiceImpl, so callers never share an
		// instance.
		return new ServiceEntry[]{new ServiceImpl()};
	}
}
