/*
 * Checks that each proxy, handed a stub object directly, carries every call through to the stub's
 * implementation and brings return values back. Both stubs are inner classes that record what they
 * receive into one shared list. After a run of proxy calls, that list shows what arrived and in
 * what order. One equality check therefore covers plain values, binders and the classes of parcels
 * rebuilt on the far side.
 */
package galdarel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import q4.AdapterCreator;
import q4.AdapterCreatorStub;
import q4.AdapterStatusParcel;
import q4.InitializationCallback;
import q4.InitializationCallbackProxy;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class BinderProxyStubTest {
	/**
	 * Shared by both stubs, so the order of entries is the order in which calls arrived.
	 */
	private final List<Object> calls = new ArrayList<>();

	private final class Settings extends MobileAdsSettingStub {
		@Override public void i() { calls.add("i"); }
		@Override public void n3(float value) { calls.add(value); }
		@Override public void u3(String value) { calls.add(value); }
		@Override public void g3(boolean value) { calls.add(value); }
		/**
		 * Unwraps the wrapper back to the object passed in, so the list holds that object and not
		 * the wrapper.
		 */
		@Override public void h1(IObjectWrapper w, String s) { calls.addAll(Arrays.asList(ObjectWrapper.unwrap(w), s)); }
		@Override public void R2(IObjectWrapper w, String s) { calls.addAll(Arrays.asList(ObjectWrapper.unwrap(w), s)); }
		@Override public float a() { return 0.25f; }
		@Override public boolean y() { return true; }
		@Override public String g() { return "v9"; }
		@Override public void Z(String value) { calls.add(value); }
		@Override public void v0(AdapterCreator creator) { calls.add(creator); }
		/**
		 * Records the binder behind the callback, so it can be compared with the one the proxy
		 * side wrapped.
		 */
		@Override public void Y1(InitializationCallback callback) { calls.add(callback.asBinder()); }
		@Override public List<AdapterStatusParcel> f() { return Arrays.asList(new AdapterStatusParcel(), new AdapterStatusParcel()); }
		/**
		 * Records only the class, which shows the argument arrived rebuilt as that type.
		 */
		@Override public void p2(RequestConfigurationParcel configuration) { calls.add(configuration.getClass()); }
		@Override public void e() { calls.add("e"); }
		@Override public void I0(AdInspectorClosedListener listener) { calls.add(listener.asBinder()); }
	}

	private final class Loader extends AdLoaderStub {
		@Override public boolean isMuted() { return true; }
		@Override public String getMediationName() { return "mediation"; }
		@Override public String getVersion() { return "v2"; }
		@Override public void loadAdRequest(AdRequestParcel request) { calls.add(request.getClass()); }
		@Override public void loadAdWithCount(AdRequestParcel request, int count) { calls.addAll(Arrays.asList(request.getClass(), count)); }
	}

	@Test
	public void settingsProxyCallsArriveAtTheStubAndRepliesComeBack() {
		MobileAdsSettingProxy proxy = new MobileAdsSettingProxy(new Settings());
		AdapterCreator creator = new AdapterCreatorStub() {
			// Handles no transactions; it is only passed across and compared by identity.
			@Override public boolean dispatchTransaction(int code, Parcel data, Parcel reply) { return false; }
		};
		// These are local binders in one process, so the stub is expected to see these same
		// objects.
		IBinder callback = new Binder();
		IBinder listener = new Binder();
		proxy.i();
		proxy.n3(0.5f);
		proxy.u3("app");
		proxy.g3(true);
		proxy.h1(ObjectWrapper.wrap("first"), "unit");
		proxy.R2(ObjectWrapper.wrap("second"), "dropped");
		proxy.Z("adapter");
		proxy.v0(creator);
		// The proxy is built on the bare binder, and the stub records asBinder(), which must equal
		// it.
		proxy.Y1(new InitializationCallbackProxy(callback));
		proxy.p2(new RequestConfigurationParcel());
		proxy.e();
		proxy.I0(new AdInspectorClosedListenerProxy(listener));
		// After h1 both arguments are recorded, while after R2 the test expects the string
		// "dropped" to arrive as null. The creator, callback and listener arrive as the very
		// objects that were sent.
		assertEquals(Arrays.asList("i", 0.5f, "app", true, "first", "unit", "second", null, "adapter",
				creator, callback, RequestConfigurationParcel.class, "e", listener), calls);
		// A delta of 0 demands the exact float the stub returns.
		assertEquals(0.25f, proxy.a(), 0f);
		assertTrue(proxy.y());
		assertEquals("v9", proxy.g());
		assertEquals(2, proxy.f().size());
		// The list came back through the reply as new instances of AdapterStatusParcel.
		assertSame(AdapterStatusParcel.class, proxy.f().get(0).getClass());
	}

	@Test
	public void adLoaderProxyCallsArriveAtTheStubAndRepliesComeBack() {
		AdLoaderProxy proxy = new AdLoaderProxy(new Loader());
		proxy.loadAdRequest(new AdRequestParcel());
		proxy.loadAdWithCount(new AdRequestParcel(), 3);
		// Each request arrives as an AdRequestParcel, and the count 3 comes through beside the
		// second one.
		assertEquals(Arrays.asList(AdRequestParcel.class, AdRequestParcel.class, 3), calls);
		assertTrue(proxy.isMuted());
		assertEquals("mediation", proxy.getMediationName());
		assertEquals("v2", proxy.getVersion());
	}
}
