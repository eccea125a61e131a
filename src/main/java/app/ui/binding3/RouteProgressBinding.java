/*
 * Carries the views of a route progress panel, rooted at a ConstraintLayout, as fixed public
 * fields filled by the constructor. getRootView and getRoot return the same root, one typed as
 * ConstraintLayout and one as View for ViewBinding. routeProgressBox is a separate field that this
 * code does not link to the root.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class RouteProgressBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView duration;

    @NonNull
    public final Button exitRoute;

    @NonNull
    public final TextView nextStopInLabel;

    @NonNull
    public final TextView routeInfo;

    @NonNull
    public final ConstraintLayout routeProgressBox;

    /**
     * All six references come from the caller and are stored without checks.
     */
    public RouteProgressBinding(@NonNull ConstraintLayout rootView, @NonNull TextView duration,
                                @NonNull Button exitRoute, @NonNull TextView nextStopInLabel,
                                @NonNull TextView routeInfo,
                                @NonNull ConstraintLayout routeProgressBox) {
        this.rootView = rootView;
        this.duration = duration;
        this.exitRoute = exitRoute;
        this.nextStopInLabel = nextStopInLabel;
        this.routeInfo = routeInfo;
        this.routeProgressBox = routeProgressBox;
    }

    @NonNull
    public ConstraintLayout getRootView() {
        return rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
