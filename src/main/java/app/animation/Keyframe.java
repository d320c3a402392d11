package app.animation;

import android.graphics.PointF;
import android.view.animation.Interpolator;

import com.airbnb.lottie.LottieComposition;

/**
 * One animation segment from startValue to endValue. A keyframe with no interpolator is static.
 * Its progress values are cached in the fields below.
 */
public class Keyframe<T> {
	public final LottieComposition composition;
	public final T startValue;
	public T endValue;
	public final Interpolator interpolator;
	public final float startFrame;
	public Float endFrame;
	public PointF pathCp1 = null;
	public PointF pathCp2 = null;

	// Sentinel values marking the primitive start/end values as not yet set
	public float startValueFloat = -3987645.8f;
	public float endValueFloat = -3987645.8f;
	public int startValueInt = 784923401;
	public int endValueInt = 784923401;

	// Float.MIN_VALUE means the progress has not been computed yet
	public float startProgressCache = Float.MIN_VALUE;
	public float endProgressCache = Float.MIN_VALUE;

	public Keyframe(LottieComposition composition, T startValue, T endValue, Interpolator interpolator, float startFrame, Float endFrame) {
		this.composition = composition;
		this.startValue = startValue;
		this.endValue = endValue;
		this.interpolator = interpolator;
		this.startFrame = startFrame;
		this.endFrame = endFrame;
	}

	/**
	 * A fixed value with no composition. getStartProgress gives 0 and getEndProgress gives 1, and
	 * isStatic is true because interpolator is null.
	 */
	public Keyframe(T value) {
		composition = null;
		startValue = value;
		endValue = value;
		interpolator = null;
		startFrame = Float.MIN_VALUE;
		endFrame = Float.MAX_VALUE;
	}

	public final boolean isStatic() {
		return interpolator == null;
	}

	public final float getStartProgress() {
		if (composition == null) {
			return 0f;
		}
		if (startProgressCache == Float.MIN_VALUE) {
			// Maps the frame into the composition's start-to-end frame range. For example, frames 0 to
			// 100 and startFrame=25 give 0.25.
			startProgressCache = (startFrame - composition.getStartFrame())
					/ (composition.getEndFrame() - composition.getStartFrame());
		}
		return startProgressCache;
	}

	public final float getEndProgress() {
		if (composition == null) {
			return 1f;
		}
		if (endProgressCache == Float.MIN_VALUE) {
			// A null endFrame means the segment runs to the end, at progress 1.
			if (endFrame == null) {
				endProgressCache = 1f;
			} else {
				float startProgress = getStartProgress();
				float frameDiff = endFrame - startFrame;
				float compositionFrameDuration = (composition.getEndFrame() - composition.getStartFrame());
				// Adds the segment length to the start progress. For example, with frames 0 to 100,
				// frames 25 to 50 give 0.25 + 0.25 = 0.5.
				endProgressCache = startProgress + (frameDiff / compositionFrameDuration);
			}
		}
		return endProgressCache;
	}

	@Override public final String toString() {
		return "Keyframe{"  +  "startValue="  +  startValue  +  ", endValue="  +  endValue  +
				", startFrame="  +  startFrame  +  ", endFrame="  +  endFrame  +  ", interpolator="  +  interpolator  +
				'}';
	}
}
