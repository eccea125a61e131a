/*
 * Wraps the views of a route summary box under a ConstraintLayout root: a close image, a
 * MaterialButton and four TextViews named for two address lines, distance and time. Callers build
 * it from views they have already found, and getRoot returns the root as a View.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

public final class RouteSummaryBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView buttonCloseBox;

    @NonNull
    public final MaterialButton buttonShowRoute;

    @NonNull
    public final TextView tvAddressLine1;

    @NonNull
    public final TextView tvAddressLine2;

    @NonNull
    public final TextView tvDistance;

    @NonNull
    public final TextView tvTime;

    /**
     * The four TextView parameters are adjacent and share a type, so passing them in the wrong
     * order compiles but fills the wrong fields.
     */
    public RouteSummaryBinding(@NonNull ConstraintLayout rootView,
                               @NonNull ImageView buttonCloseBox,
                               @NonNull MaterialButton buttonShowRoute,
                               @NonNull TextView tvAddressLine1, @NonNull TextView tvAddressLine2,
                               @NonNull TextView tvDistance, @NonNull TextView tvTime) {
        this.rootView = rootView;
        this.buttonCloseBox = buttonCloseBox;
        this.buttonShowRoute = buttonShowRoute;
        this.tvAddressLine1 = tvAddressLine1;
        this.tvAddressLine2 = tvAddressLine2;
        this.tvDistance = tvDistance;
        this.tvTime = tvTime;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
