package unnamed;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import com.transitionseverywhere.Transition;
import com.transitionseverywhere.TransitionValues;
import com.transitionseverywhere.VisibilityPropagation;
import com.transitionseverywhere.utils.ViewUtils;

@TargetApi(14)
public class SlidePropagation extends VisibilityPropagation {
	public static final String NAME = "SlidePropagation";
	public float propagationSpeed = 3f;

	public int gravity = Gravity.BOTTOM;

	/**
	 * Calculates the start delay of a view's transition from its distance to the epicenter,
	 * measured along the configured gravity.
	 *
	 * @param sceneRoot The root of the transition hierarchy.
	 * @param transition    The transition to which the delay is applied
	 * @param startValues   The TransitionValues for this View from the start values.
	 * @param endValues The TransitionValues for this View from the end values.
	 * @return The delay, in milliseconds, for this View's transition.
	 */
	@Override
	public long getStartDelay(ViewGroup sceneRoot, Transition transition,
																				 TransitionValues startValues, TransitionValues endValues) {
		if (startValues == null && endValues == null) {
			return 0;
		}
		int directionMultiplier = 1;
		TransitionValues positionValues = endValues;
		Rect epicenter = transition.getEpicenter();
		if (endValues == null || getViewVisibility(startValues) == View.VISIBLE) {
			directionMultiplier = -1;
			positionValues = startValues;
		}
		int viewCenterX = getViewX(positionValues);
		int viewCenterY = getViewY(positionValues);
		// Bounds of the scene root on screen, including its translation
		int[] loc = new int[2];
		sceneRoot.getLocationOnScreen(loc);
		loc[0] += Math.round(sceneRoot.getTranslationX());
		loc[1] += Math.round(sceneRoot.getTranslationY());

		int left = loc[0];
		int top = loc[1];
		int right = left + sceneRoot.getWidth();
		int bottom = top + sceneRoot.getHeight();

		int epicenterX;
		int epicenterY;

		if (epicenter != null) {
			epicenterX = epicenter.centerX();
			epicenterY = epicenter.centerY();
		} else {
			epicenterX = (left + right) / 2;
			epicenterY = (top + bottom) / 2;
		}
		float distance = calculateDistance(
				sceneRoot, viewCenterX, viewCenterY,
				epicenterX, epicenterY,
				left, top, right, bottom
		);
		float maxDistance = getMaxDistance(sceneRoot);
		float distanceFraction = distance / maxDistance;
		long duration = transition.getDuration();
		if (duration < 0) {
			// if duration is not specified, we will use default value
			duration = 300;
		}
		return Math.round(duration * directionMultiplier / propagationSpeed * distanceFraction);
	}

	/**
	 * Sets the direction in which the Slide will be translated. Can be one of
	 * {@link Gravity#TOP}, {@link Gravity#BOTTOM}, {@link Gravity#START},
	 * {@link Gravity#END}, {@link Gravity#LEFT}, or {@link Gravity#RIGHT}.
	 *
	 * @param gravity One of {@link Gravity#TOP}, {@link Gravity#BOTTOM}, {@link Gravity#START},
	 * {@link Gravity#END}, {@link Gravity#LEFT}, or {@link Gravity#RIGHT}.
	 */
	public void setGravity(int gravity) {
		this.gravity = gravity;
	}

	@SuppressLint("RtlHardcoded")
	public final int calculateDistance(View view, int viewCenterX, int viewCenterY,
																int epiCenterX, int epiCenterY,
																int left, int top, int right, int bottom) {
		int gravity = this.gravity;
		if (gravity == Gravity.START) {
			if (ViewUtils.isRtl(view)) {
				gravity = Gravity.RIGHT;
			} else {
				gravity = Gravity.LEFT;
			}
		} else if (gravity == Gravity.END) {
			if (ViewUtils.isRtl(view)) {
				gravity = Gravity.LEFT;
			} else {
				gravity = Gravity.RIGHT;
			}
		}
		switch (gravity) {
			case Gravity.LEFT:
				return Math.abs(epiCenterY - viewCenterY) + (right - viewCenterX);
			case Gravity.TOP:
				return Math.abs(epiCenterX - viewCenterX) + (bottom - viewCenterY);
			case Gravity.RIGHT:
				return Math.abs(epiCenterY - viewCenterY) + (viewCenterX - left);
			case Gravity.BOTTOM:
				return Math.abs(epiCenterX - viewCenterX) + (viewCenterY - top);
			default:
				return 0;
		}
	}

	@SuppressLint("RtlHardcoded")
	public final int getMaxDistance(ViewGroup sceneRoot) {
		int gravity = this.gravity;
		switch (gravity){
			case Gravity.LEFT:
			case Gravity.RIGHT:
			case Gravity.START:
			case Gravity.END:
				return sceneRoot.getWidth();
			default:
				return sceneRoot.getHeight();
		}

	}

	public void setPropagationSpeed(float propagationSpeed) {
		if (propagationSpeed == 0) {
			throw new IllegalArgumentException("propagationSpeed may not be 0");
		}
		this.propagationSpeed = propagationSpeed;
	}
}
