/*
 * Binds the route progress panel: three remaining/estimate text fields, a duration label, a route
 * info label and an exit button. inflate creates the layout and hands its root to bind. bind
 * checks the children in a fixed order and constructs an immutable instance only when all of them
 * are found. The progress box field is the root view itself rather than a looked-up child.
 */
package dortavio.feature.maps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dortavio.feature.maps.R;

public final class LayoutNavigationRouteProgressBinding implements ViewBinding {
  /**
   * Returned by getRoot and shared with routeProgressBox.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView distanceRemaining;

  @NonNull
  public final TextView duration;

  @NonNull
  public final TextView estimatedArrivalTime;

  @NonNull
  public final Button exitRoute;

  @NonNull
  public final TextView routeInfo;

  /**
   * Set in bind by casting the root, so it is the same object as getRoot(), not a separate child.
   */
  @NonNull
  public final ConstraintLayout routeProgressBox;

  @NonNull
  public final TextView timeRemaining;

  private LayoutNavigationRouteProgressBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView distanceRemaining, @NonNull TextView duration,
      @NonNull TextView estimatedArrivalTime, @NonNull Button exitRoute,
      @NonNull TextView routeInfo, @NonNull ConstraintLayout routeProgressBox,
      @NonNull TextView timeRemaining) {
    this.rootView = rootView;
    this.distanceRemaining = distanceRemaining;
    this.duration = duration;
    this.estimatedArrivalTime = estimatedArrivalTime;
    this.exitRoute = exitRoute;
    this.routeInfo = routeInfo;
    this.routeProgressBox = routeProgressBox;
    this.timeRemaining = timeRemaining;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNavigationRouteProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent: no container layout params are applied, and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNavigationRouteProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so root is the panel itself. It is added to parent only when
    // attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.layout_navigation_route_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNavigationRouteProgressBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order decides which id is reported: id is updated before each search, and the first
    // null breaks out of the block.
    missingId: {
      id = R.id.distanceRemaining;
      // findChildViewById looks below rootView and skips the root itself.
      TextView distanceRemaining = ViewBindings.findChildViewById(rootView, id);
      if (distanceRemaining == null) {
        break missingId;
      }

      id = R.id.duration;
      TextView duration = ViewBindings.findChildViewById(rootView, id);
      if (duration == null) {
        break missingId;
      }

      id = R.id.estimatedArrivalTime;
      TextView estimatedArrivalTime = ViewBindings.findChildViewById(rootView, id);
      if (estimatedArrivalTime == null) {
        break missingId;
      }

      id = R.id.exit_route;
      // The declared Button type is assumed by the generic lookup; a view of another class under
      // this id fails with a ClassCastException at this assignment.
      Button exitRoute = ViewBindings.findChildViewById(rootView, id);
      if (exitRoute == null) {
        break missingId;
      }

      id = R.id.route_info;
      TextView routeInfo = ViewBindings.findChildViewById(rootView, id);
      if (routeInfo == null) {
        break missingId;
      }

      // The root is used directly because the child search skips it. This line sets no id, so it
      // cannot cause a break.
      ConstraintLayout routeProgressBox = (ConstraintLayout) rootView;

      id = R.id.timeRemaining;
      TextView timeRemaining = ViewBindings.findChildViewById(rootView, id);
      if (timeRemaining == null) {
        break missingId;
      }

      return new LayoutNavigationRouteProgressBinding((ConstraintLayout) rootView,
          distanceRemaining, duration, estimatedArrivalTime, exitRoute, routeInfo,
          routeProgressBox, timeRemaining);
    }
    // Example: if exit_route is missing, id is R.id.exit_route and the exception message carries
    // that full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
