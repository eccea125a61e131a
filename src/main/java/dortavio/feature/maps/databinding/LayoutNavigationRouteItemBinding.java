/*
 * Binds the route item row layout. inflate creates the layout and passes its root to bind, which
 * looks up the image card and three text views by id and builds an immutable instance. The
 * container field is the root view itself, so it needs no lookup and cannot be missing.
 */
package dortavio.feature.maps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dortavio.feature.maps.R;

public final class LayoutNavigationRouteItemBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same object as itemContainer.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView imgPlace;

  /**
   * Not found by id: bind fills this by casting the root, so it and getRoot() refer to one view.
   */
  @NonNull
  public final ConstraintLayout itemContainer;

  @NonNull
  public final TextView routeAddress;

  @NonNull
  public final TextView routeDistance;

  @NonNull
  public final TextView routeDuration;

  private LayoutNavigationRouteItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView imgPlace, @NonNull ConstraintLayout itemContainer,
      @NonNull TextView routeAddress, @NonNull TextView routeDistance,
      @NonNull TextView routeDuration) {
    this.rootView = rootView;
    this.imgPlace = imgPlace;
    this.itemContainer = itemContainer;
    this.routeAddress = routeAddress;
    this.routeDistance = routeDistance;
    this.routeDuration = routeDuration;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNavigationRouteItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the row gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNavigationRouteItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so root is the item view; addView then attaches it only on
    // request. attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_navigation_route_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNavigationRouteItemBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id naming the first missing view in lookup order, and the views after it are
    // not checked.
    missingId: {
      id = R.id.imgPlace;
      CardView imgPlace = ViewBindings.findChildViewById(rootView, id);
      if (imgPlace == null) {
        break missingId;
      }

      // Taken from the root because findChildViewById skips the root view. Placed between lookups,
      // it does not change which id a failure reports.
      ConstraintLayout itemContainer = (ConstraintLayout) rootView;

      id = R.id.route_address;
      TextView routeAddress = ViewBindings.findChildViewById(rootView, id);
      if (routeAddress == null) {
        break missingId;
      }

      id = R.id.route_distance;
      TextView routeDistance = ViewBindings.findChildViewById(rootView, id);
      if (routeDistance == null) {
        break missingId;
      }

      id = R.id.route_duration;
      TextView routeDuration = ViewBindings.findChildViewById(rootView, id);
      if (routeDuration == null) {
        break missingId;
      }

      return new LayoutNavigationRouteItemBinding((ConstraintLayout) rootView, imgPlace,
          itemContainer, routeAddress, routeDistance, routeDuration);
    }
    // Example: if route_distance is missing, id holds R.id.route_distance and the message names
    // that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
