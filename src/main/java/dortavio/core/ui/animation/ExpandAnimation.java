/*
 * Animation that grows a view's layout height linearly from zero toward a target height, without
 * changing the view's visibility.
 */
package dortavio.core.ui.animation;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;

public final class ExpandAnimation extends Animation {
    final View view;
    final int targetHeight;

    public ExpandAnimation(View view, int targetHeight) {
        super();
        this.view = view;
        this.targetHeight = targetHeight;
    }

    @Override
    public final void applyTransformation(float interpolatedTime, Transformation t) {
        // Example: a target of 300 at time 0.5 gives 150. On the last frame WRAP_CONTENT replaces
        // the fixed height, so the view then sizes to its content.
        view.getLayoutParams().height = interpolatedTime == 1.0f
                ? ViewGroup.LayoutParams.WRAP_CONTENT
                : (int) (targetHeight * interpolatedTime);
        view.requestLayout();
    }

    @Override
    public final boolean willChangeBounds() {
        return true;
    }
}
