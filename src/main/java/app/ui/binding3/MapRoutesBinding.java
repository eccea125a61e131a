/*
 * Holds a MapView, a progress-bar container and two nested route bindings under a ConstraintLayout
 * root; instances come only from the constructor, since no inflate or bind is declared.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mapbox.maps.MapView;

public final class MapRoutesBinding implements ViewBinding {
    @NonNull
    public final MapView mapView;
    @NonNull
    public final RouteListBinding navigationRoutesBox;
    @NonNull
    public final FrameLayout progressBarLayout;
    @NonNull
    public final RouteSetupBinding routeChoice;
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * navigationRoutesBox and routeChoice are bindings, not views; their content is reached
     * through their own fields.
     */
    public MapRoutesBinding(ConstraintLayout constraintLayout, MapView mapView, RouteListBinding navigationRoutesBox, FrameLayout progressBarLayout, RouteSetupBinding routeChoice) {
        this.rootView = constraintLayout;
        this.mapView = mapView;
        this.navigationRoutesBox = navigationRoutesBox;
        this.progressBarLayout = progressBarLayout;
        this.routeChoice = routeChoice;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }
}
