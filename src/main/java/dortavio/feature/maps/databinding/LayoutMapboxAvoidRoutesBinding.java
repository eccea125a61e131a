/*
 * Wraps the layout_mapbox_avoid_routes layout, exposing its root LinearLayoutCompat and two
 * CheckBoxes. Both inflate overloads inflate the layout and call bind, which checks the two ids in
 * order and either builds the instance or throws NullPointerException naming the missing id.
 */
package dortavio.feature.maps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dortavio.feature.maps.R;

public final class LayoutMapboxAvoidRoutesBinding implements ViewBinding {
  /**
   * Typed as LinearLayoutCompat, unlike the ConstraintLayout roots elsewhere; bind's cast needs
   * that root type.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final CheckBox cbAvoidHighways;

  @NonNull
  public final CheckBox cbAvoidTolls;

  private LayoutMapboxAvoidRoutesBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull CheckBox cbAvoidHighways, @NonNull CheckBox cbAvoidTolls) {
    this.rootView = rootView;
    this.cbAvoidHighways = cbAvoidHighways;
    this.cbAvoidTolls = cbAvoidTolls;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMapboxAvoidRoutesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMapboxAvoidRoutesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params; attaching happens only through addView when requested.
    View root = inflater.inflate(R.layout.layout_mapbox_avoid_routes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMapboxAvoidRoutesBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so the first missing view can be reported by name.
    int id;
    missingId: {
      // The resource ids use underscores while the fields are camelCase, so cb_avoid_highways in
      // the layout maps to cbAvoidHighways here.
      id = R.id.cb_avoid_highways;
      CheckBox cbAvoidHighways = ViewBindings.findChildViewById(rootView, id);
      if (cbAvoidHighways == null) {
        break missingId;
      }

      id = R.id.cb_avoid_tolls;
      CheckBox cbAvoidTolls = ViewBindings.findChildViewById(rootView, id);
      if (cbAvoidTolls == null) {
        break missingId;
      }

      // A root that is not a LinearLayoutCompat makes this cast throw ClassCastException.
      return new LayoutMapboxAvoidRoutesBinding((LinearLayoutCompat) rootView, cbAvoidHighways,
          cbAvoidTolls);
    }
    // Reached only when a lookup returned null; with both boxes missing, cb_avoid_highways is
    // named because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
