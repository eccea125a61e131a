/*
 * Collects the views of a route setup screen under a ConstraintLayout root, including two
 * RecyclerViews, an EditText and a nested RouteOptionsBinding. The constructor is the only place
 * the fields are set, taking thirteen references in a fixed order. getRoot returns the root as a
 * View.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;

public final class RouteSetupBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView addDestination;

    /**
     * Two RecyclerViews sit side by side here, and each needs its own adapter and layout manager,
     * which this class does not set.
     */
    @NonNull
    public final RecyclerView destinationsRecyclerView;

    @NonNull
    public final ImageView imgExpand;

    @NonNull
    public final RouteOptionsBinding layoutAvoidRoutes;

    @NonNull
    public final ConstraintLayout layoutDestination;

    @NonNull
    public final ConstraintLayout layoutSearch;

    @NonNull
    public final TextView maxDestinationsAdded;

    @NonNull
    public final ShapeableImageView navBack;

    @NonNull
    public final RecyclerView recycleMapboxHistory;

    @NonNull
    public final ImageView routeSettings;

    @NonNull
    public final EditText startAddressLocation;

    @NonNull
    public final TextView txtAddress;

    /**
     * Argument order must match the parameter list exactly. Several neighbouring parameters share
     * a type (two RecyclerViews, two ConstraintLayouts, several TextViews and ImageViews), so a
     * swap compiles and only shows at run time as the wrong widget.
     */
    public RouteSetupBinding(@NonNull ConstraintLayout rootView, @NonNull TextView addDestination,
                             @NonNull RecyclerView destinationsRecyclerView,
                             @NonNull ImageView imgExpand,
                             @NonNull RouteOptionsBinding layoutAvoidRoutes,
                             @NonNull ConstraintLayout layoutDestination,
                             @NonNull ConstraintLayout layoutSearch,
                             @NonNull TextView maxDestinationsAdded,
                             @NonNull ShapeableImageView navBack,
                             @NonNull RecyclerView recycleMapboxHistory,
                             @NonNull ImageView routeSettings,
                             @NonNull EditText startAddressLocation,
                             @NonNull TextView txtAddress) {
        this.rootView = rootView;
        this.addDestination = addDestination;
        this.destinationsRecyclerView = destinationsRecyclerView;
        this.imgExpand = imgExpand;
        this.layoutAvoidRoutes = layoutAvoidRoutes;
        this.layoutDestination = layoutDestination;
        this.layoutSearch = layoutSearch;
        this.maxDestinationsAdded = maxDestinationsAdded;
        this.navBack = navBack;
        this.recycleMapboxHistory = recycleMapboxHistory;
        this.routeSettings = routeSettings;
        this.startAddressLocation = startAddressLocation;
        this.txtAddress = txtAddress;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
