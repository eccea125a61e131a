/*
 * Animates a view's height to collapse or expand it in place. Both methods apply the same
 * ease-in-out cubic curve over 1000 ms, start the animation on the view right away, and return it
 * so callers can attach listeners or cancel it.
 */
package dortavio.core.ui.animation;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Interpolator;
import android.view.animation.Transformation;

import androidx.core.view.animation.PathInterpolatorCompat;

public class ViewAnimationUtils {

    /**
     * The view must already have been measured, because the start height comes from
     * getMeasuredHeight; a never-measured view reads 0 and does not shrink visibly.
     */
    public static Animation collapseOnTouch(final View view) {
        Interpolator interpolator = PathInterpolatorCompat.create(0.77f,0f,0.175f,1f);
        final int initialHeight = view.getMeasuredHeight();
        Animation a = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                // At the final frame the view is hidden with GONE instead of being given height 0,
                // so it takes no space even if its last layout height was above zero.
                if (interpolatedTime == 1) {
                    view.setVisibility(View.GONE);
                } else {
                    // The height shrinks linearly with the interpolated time: with an initial
                    // height of 200 px at t = 0.25, it becomes 200 − 50 = 150 px.
                    view.getLayoutParams().height = initialHeight - (int) (initialHeight * interpolatedTime);
                    view.requestLayout();
                }
            }

            @Override
            public boolean willChangeBounds() {
                return true;
            }
        };
        a.setInterpolator(interpolator);
        computeDurationFromHeight(view);
        a.setDuration(1000);
        view.startAnimation(a);

        return a;
    }

    public static Animation expandOnTouch(final View view) {
        Interpolator interpolator = PathInterpolatorCompat.create(0.77f,0f,0.175f,1f);

        // Measures at the parent's exact width with an unbounded height to find the full content
        // height; the parent must be a View that has already been laid out, otherwise its width is
        // 0.
        view.measure(View.MeasureSpec.makeMeasureSpec(((View)view.getParent()).getWidth(), View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        final int targetHeight = view.getMeasuredHeight();

        // Start from a minimal height before growing to the measured one.
        view.getLayoutParams().height = 1;
        view.setVisibility(View.VISIBLE);
        Animation a = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                // Intermediate frames use a fraction of the target, for example 300 px at t = 0.5
                // gives 150 px. The final frame switches to WRAP_CONTENT so the view can still
                // resize later when its content changes.
                view.getLayoutParams().height = interpolatedTime == 1
                        ? ViewGroup.LayoutParams.WRAP_CONTENT
                        : (int)(targetHeight * interpolatedTime);
                view.requestLayout();
            }

            @Override
            public boolean willChangeBounds() {
                return true;
            }
        };
        a.setInterpolator(interpolator);
        a.setDuration(1000);
        view.startAnimation(a);

        return a;
    }

    /**
     * Divides the measured pixel height by the screen density; for example, 300 px at density 2.0
     * gives 150.
     */
    private static int computeDurationFromHeight(View view) {
        // Measured height converted to dp
        return (int) (view.getMeasuredHeight() / view.getContext().getResources().getDisplayMetrics().density);
    }
}
