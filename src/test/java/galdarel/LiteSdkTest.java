/*
 * Covers two small pieces. Two int-carrying parcelables must read back exactly what they wrote. A
 * fallback's report of a failed load, started on a worker thread, must be delivered on the main
 * thread.
 */
package galdarel;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.Parcel;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class LiteSdkTest {

	@Test
	public void bothIntParcelablesSurviveAParcelRoundTrip() {
		Parcel parcel = Parcel.obtain();
		new ParcelableInt(7).writeToParcel(parcel, 0);
		new ParcelableIntAlt(-9).writeToParcel(parcel, 0);
		// Both values share one parcel, so each reader must consume exactly what its writer wrote,
		// or -9 would be misread.
		parcel.setDataPosition(0);
		assertEquals(7, ParcelableInt.CREATOR.createFromParcel(parcel).value);
		assertEquals(-9, ParcelableIntAlt.CREATOR.createFromParcel(parcel).value);
		parcel.recycle();
	}

	@Test
	public void fallbackReportsItsFailedLoadOnTheMainThread() throws InterruptedException {
		List<Object> reports = new ArrayList<>();
		Thread loader = new Thread(() -> new LiteSdkFallback().F3(new AdRequestParcel(),
				code -> reports.add(Looper.myLooper() == Looper.getMainLooper() ? code : "off main")));
		loader.start();
		loader.join();
		// Nothing has arrived yet: the report was posted to the main looper and did not run on the
		// loader thread.
		assertEquals(0, reports.size());
		shadowOf(Looper.getMainLooper()).idle();
		// After idling, the report has run once on the main thread with code 1; a call off the
		// main thread would have added "off main" instead.
		assertEquals(List.of(1), reports);
	}
}
