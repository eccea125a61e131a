/*
 * Binds the route summary box layout: a close icon, a show-route button, two address lines, and
 * distance and time texts. inflate creates the layout and passes its root to bind. bind finds the
 * six children by id in order and constructs an immutable binding only when all are present;
 * otherwise it throws naming the first missing id.
 */
package dortavio.feature.maps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import dortavio.feature.maps.R;

public final class LayoutRouteBoxBinding implements ViewBinding {
  /**
   * Returned by getRoot. The cast in bind requires a ConstraintLayout root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView buttonCloseBox;

  /**
   * Typed as a material button, so callers can use its button-specific API without casting.
   */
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

  private LayoutRouteBoxBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView buttonCloseBox, @NonNull MaterialButton buttonShowRoute,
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
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRouteBoxBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent: no layout params from a container, and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRouteBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the result is the box root. The caller's attachToParent flag
    // then decides addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_route_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRouteBoxBinding bind(@NonNull View rootView) {
    int id;
    // Each assignment to id precedes its search, so a break leaves id on the first missing view.
    // Later views are skipped.
    missingId: {
      id = R.id.buttonCloseBox;
      // findChildViewById searches the descendants of rootView, excluding rootView itself.
      ImageView buttonCloseBox = ViewBindings.findChildViewById(rootView, id);
      if (buttonCloseBox == null) {
        break missingId;
      }

      id = R.id.buttonShowRoute;
      MaterialButton buttonShowRoute = ViewBindings.findChildViewById(rootView, id);
      if (buttonShowRoute == null) {
        break missingId;
      }

      id = R.id.tvAddressLine1;
      TextView tvAddressLine1 = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressLine1 == null) {
        break missingId;
      }

      id = R.id.tvAddressLine2;
      TextView tvAddressLine2 = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressLine2 == null) {
        break missingId;
      }

      id = R.id.tvDistance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null. A root of another type makes the cast
      // throw ClassCastException.
      return new LayoutRouteBoxBinding((ConstraintLayout) rootView, buttonCloseBox, buttonShowRoute,
          tvAddressLine1, tvAddressLine2, tvDistance, tvTime);
    }
    // Example: with tvAddressLine2 absent, id is R.id.tvAddressLine2 and the message ends with its
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
