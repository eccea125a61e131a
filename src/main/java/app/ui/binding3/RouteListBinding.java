/*
 * Bundles the views of a route list under a ConstraintLayout root: a RecyclerView, a
 * MaterialButton and two TextViews, set once through the constructor. The root is offered typed
 * through getRootView and as a View through getRoot; both return the same object.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

public final class RouteListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialButton buttonShowRoute;

    @NonNull
    public final TextView lblNoItems;

    @NonNull
    public final RecyclerView routeList;

    @NonNull
    public final TextView txtStops;

    public RouteListBinding(@NonNull ConstraintLayout rootView,
                            @NonNull MaterialButton buttonShowRoute, @NonNull TextView lblNoItems,
                            @NonNull RecyclerView routeList, @NonNull TextView txtStops) {
        // Stores references only; nothing is inflated or looked up here.
        this.rootView = rootView;
        this.buttonShowRoute = buttonShowRoute;
        this.lblNoItems = lblNoItems;
        this.routeList = routeList;
        this.txtStops = txtStops;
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
