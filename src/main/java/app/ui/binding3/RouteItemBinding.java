/*
 * Binds the route_item layout to five child views under a ConstraintLayout root. inflate turns the
 * layout resource into views and passes the root to bind. bind finds each required child by ID and
 * then calls the constructor. bind either returns a fully filled binding or throws; it never
 * returns a partial one.
 */
package app.ui.binding3;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.gardatec.dortavio.R;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class RouteItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CardView imgPlace;

    @NonNull
    public final ConstraintLayout itemContainer;

    @NonNull
    public final TextView routeAddress;

    @NonNull
    public final TextView routeDistance;

    @NonNull
    public final TextView routeDuration;

    public RouteItemBinding(@NonNull ConstraintLayout rootView, @NonNull CardView imgPlace,
                            @NonNull ConstraintLayout itemContainer,
                            @NonNull TextView routeAddress, @NonNull TextView routeDistance,
                            @NonNull TextView routeDuration) {
        this.rootView = rootView;
        this.imgPlace = imgPlace;
        this.itemContainer = itemContainer;
        this.routeAddress = routeAddress;
        this.routeDistance = routeDistance;
        this.routeDuration = routeDuration;
    }

    /**
     * Returns the same object as getRoot, typed as ConstraintLayout so callers need no cast.
     */
    @NonNull
    public ConstraintLayout getRootView() {
        return rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout params from a parent.
   */
  @NonNull
  public static RouteItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RouteItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false so the call returns the layout's own root rather than parent,
    // while a non-null parent still supplies layout params. Attaching is done by hand, which needs
    // a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.route_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RouteItemBinding bind(@NonNull View rootView) {
    int id;
    // Each id is assigned before its lookup, so a null result breaks out with id naming the first
    // missing view. For example, if route_address is absent, the lookups for route_distance and
    // route_duration are skipped and the error reports route_address.
    missingId: {
      id = R.id.img_place;
      CardView imgPlace = ViewBindings.findChildViewById(rootView, id);
      if (imgPlace == null) {
        break missingId;
      }

      id = R.id.item_container;
      ConstraintLayout itemContainer = ViewBindings.findChildViewById(rootView, id);
      if (itemContainer == null) {
        break missingId;
      }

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

      // Reached only when all five lookups succeed; the cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new RouteItemBinding((ConstraintLayout) rootView, imgPlace, itemContainer, routeAddress, routeDistance, routeDuration);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
