/*
 * Animation that shrinks a view's layout height linearly from a starting height toward zero and
 * then hides the view.
 */
package dortavio.core.ui.animation;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class CollapseAnimation extends Animation {
    final View view;
    final int initialHeight;

    public CollapseAnimation(ConstraintLayout view, int initialHeight) {
        super();
        this.view = view;
        this.initialHeight = initialHeight;
    }

    @Override
    public final void applyTransformation(float interpolatedTime, Transformation t) {
        // On the final frame the view is set to GONE rather than to height zero, so its height
        // stays at the last value set.
        if (interpolatedTime == 1.0f) {
            view.setVisibility(View.GONE);
        } else {
            // Example: an initialHeight of 200 at time 0.25 gives 200 - 50 = 150.
            view.getLayoutParams().height = initialHeight - (int) (initialHeight * interpolatedTime);
            view.requestLayout();
        }
    }

    @Override
    public final boolean willChangeBounds() {
        return true;
    }
}
