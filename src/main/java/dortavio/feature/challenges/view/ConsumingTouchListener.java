/*
 * Returning true keeps every event from the view's own onTouchEvent, so its built-in touch
 * handling never runs.
 */
package dortavio.feature.challenges.view;

import android.view.MotionEvent;
import android.view.View;

public final class ConsumingTouchListener implements View.OnTouchListener {
    // Consumes every touch event.
    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent event) {
        return true;
    }
}
