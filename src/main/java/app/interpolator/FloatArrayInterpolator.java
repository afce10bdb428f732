/*
 * Maps an input in [0, 1] piecewise linearly across evenly spaced sample values. Inputs at or
 * beyond either end are clamped to exactly 0 or 1.
 */
package app.interpolator;

import app.util.InterpolatorMath;

import android.view.animation.Interpolator;

/** Interpolates linearly between evenly spaced sample values. */
public abstract class FloatArrayInterpolator implements Interpolator {

	public final float[] values;
	public final float step;

	public FloatArrayInterpolator(float[] values) {
		this.values = values;
		// Needs at least two values. For example, 5 values give a step of 0.25.
		step = 1.0f / (values.length - 1);
	}

	@Override
	public final float getInterpolation(float input) {
		if (input >= 1.0f) {
			return 1.0f;
		}
		if (input <= 0.0f) {
			return 0.0f;
		}
		// The min keeps position + 1 inside the array. For example, with 5 values an input of 0.6
		// gives position 2, quantized 0.5, diff 0.1 and weight 0.4.
		int position = Math.min((int) (input * (values.length - 1)), values.length - 2);
		float quantized = position * step;
		float diff = input - quantized;
		float weight = diff / step;
		// The weight is the fraction of the way from sample position toward sample position + 1.
		return InterpolatorMath.lerp(values[position + 1], values[position], weight, values[position]);
	}
}
