/*
 * Checks an interpolator built from four evenly spaced samples. Inputs outside 0 to 1 give the end
 * values, a sample point gives its table value, and points between samples are blended linearly.
 */
package app.interpolator;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class FloatArrayInterpolatorTest {

	private final FloatArrayInterpolator interpolator =
			new FloatArrayInterpolator(new float[] {0f, 0.5f, 0.6f, 1f}) {};

	@Test
	public void returnsTableValuesAndInterpolatesBetweenThem() {
		assertEquals(0f, interpolator.getInterpolation(-1f), 0f);
		assertEquals(0.5f, interpolator.getInterpolation(1f / 3f), 1e-5f);
		// 0.5 lies midway between the samples at 1/3 and 2/3, so the result is (0.5 + 0.6) / 2 =
		// 0.55.
		assertEquals(0.55f, interpolator.getInterpolation(0.5f), 1e-5f);
		assertEquals(1f, interpolator.getInterpolation(2f), 0f);
	}
}
