/*
 * Holds typed references to the views of the route-choice layout, so callers do not repeat view
 * lookups. Either inflate overload creates the layout and passes its root to bind; bind can also
 * be called on a root that is already inflated. bind looks up each required child by id, wraps the
 * avoid-routes sub-layout in its own binding, and then builds the instance through the private
 * constructor. Every reference is final and set once. A missing child makes bind throw rather than
 * return a partial binding.
 */
package dortavio.feature.maps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import dortavio.feature.maps.R;

public final class LayoutNavigationRouteChoiceBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot. The cast in bind requires the root to be a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText endAddressLocation;

  @NonNull
  public final ImageView imgExpand;

  /**
   * A nested binding rather than a raw view: bind finds the view under R.id.layout_avoid_routes
   * and hands it to LayoutMapboxAvoidRoutesBinding.bind.
   */
  @NonNull
  public final LayoutMapboxAvoidRoutesBinding layoutAvoidRoutes;

  @NonNull
  public final ConstraintLayout layoutDestination;

  @NonNull
  public final ConstraintLayout layoutSearch;

  @NonNull
  public final ShapeableImageView navBack;

  @NonNull
  public final RecyclerView recycleMapboxHistory;

  @NonNull
  public final EditText startAddressLocation;

  @NonNull
  public final TextView txtAddress;

  private LayoutNavigationRouteChoiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText endAddressLocation, @NonNull ImageView imgExpand,
      @NonNull LayoutMapboxAvoidRoutesBinding layoutAvoidRoutes,
      @NonNull ConstraintLayout layoutDestination, @NonNull ConstraintLayout layoutSearch,
      @NonNull ShapeableImageView navBack, @NonNull RecyclerView recycleMapboxHistory,
      @NonNull EditText startAddressLocation, @NonNull TextView txtAddress) {
    this.rootView = rootView;
    this.endAddressLocation = endAddressLocation;
    this.imgExpand = imgExpand;
    this.layoutAvoidRoutes = layoutAvoidRoutes;
    this.layoutDestination = layoutDestination;
    this.layoutSearch = layoutSearch;
    this.navBack = navBack;
    this.recycleMapboxHistory = recycleMapboxHistory;
    this.startAddressLocation = startAddressLocation;
    this.txtAddress = txtAddress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNavigationRouteChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the root gets no layout params from a container and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNavigationRouteChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so the returned view is the layout root and not
    // the parent; parent only supplies layout params. When attachToParent is true, parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.layout_navigation_route_choice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNavigationRouteChoiceBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so a break leaves id naming the first missing view
    // in this order. Views after it are never checked.
    missingId: {
      id = R.id.end_address_location;
      // findChildViewById searches below rootView and skips the root itself.
      EditText endAddressLocation = ViewBindings.findChildViewById(rootView, id);
      if (endAddressLocation == null) {
        break missingId;
      }

      id = R.id.imgExpand;
      ImageView imgExpand = ViewBindings.findChildViewById(rootView, id);
      if (imgExpand == null) {
        break missingId;
      }

      id = R.id.layout_avoid_routes;
      View layoutAvoidRoutes = ViewBindings.findChildViewById(rootView, id);
      if (layoutAvoidRoutes == null) {
        break missingId;
      }
      // The sub-layout is bound here, before the remaining lookups, and its binding is what the
      // constructor receives.
      LayoutMapboxAvoidRoutesBinding binding_layoutAvoidRoutes = LayoutMapboxAvoidRoutesBinding.bind(layoutAvoidRoutes);

      id = R.id.layoutDestination;
      ConstraintLayout layoutDestination = ViewBindings.findChildViewById(rootView, id);
      if (layoutDestination == null) {
        break missingId;
      }

      id = R.id.layout_search;
      ConstraintLayout layoutSearch = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearch == null) {
        break missingId;
      }

      id = R.id.nav_back;
      ShapeableImageView navBack = ViewBindings.findChildViewById(rootView, id);
      if (navBack == null) {
        break missingId;
      }

      id = R.id.recycleMapboxHistory;
      RecyclerView recycleMapboxHistory = ViewBindings.findChildViewById(rootView, id);
      if (recycleMapboxHistory == null) {
        break missingId;
      }

      id = R.id.start_address_location;
      EditText startAddressLocation = ViewBindings.findChildViewById(rootView, id);
      if (startAddressLocation == null) {
        break missingId;
      }

      id = R.id.txtAddress;
      TextView txtAddress = ViewBindings.findChildViewById(rootView, id);
      if (txtAddress == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new LayoutNavigationRouteChoiceBinding((ConstraintLayout) rootView, endAddressLocation,
          imgExpand, binding_layoutAvoidRoutes, layoutDestination, layoutSearch, navBack,
          recycleMapboxHistory, startAddressLocation, txtAddress);
    }
    // Example: if imgExpand is absent, id still holds R.id.imgExpand, so the exception message
    // ends with that id's full resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
