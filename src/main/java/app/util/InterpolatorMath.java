/*
 * Example: lerp(3, 1, 0.5f, 10) gives (3 - 1) * 0.5 + 10 = 11.
 */
package app.util;

/** Linear interpolation helper used by the lookup-table interpolator. */
public final class InterpolatorMath {

	private InterpolatorMath() {
	}

	/** Returns {@code base + (a - b) * t}. */
	public static float lerp(float a, float b, float t, float base) {
		return (a - b) * t + base;
	}
}
