/*
 * Binds a layout that exposes only its ConstraintLayout root; no child views are looked up.
 * inflate creates the layout and bind wraps the root in an immutable instance.
 */
package dortavio.feature.maps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import dortavio.feature.maps.R;

public final class MapboxItemUpcomingManeuversLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Takes only the root; there are no child fields to fill.
   */
  private MapboxItemUpcomingManeuversLayoutBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapboxItemUpcomingManeuversLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapboxItemUpcomingManeuversLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the result is the layout root. attachToParent then calls
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.mapbox_item_upcoming_maneuvers_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapboxItemUpcomingManeuversLayoutBinding bind(@NonNull View rootView) {
    // There are no child lookups to fail, so this null check is the only early exit. Its message
    // names the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not a ConstraintLayout makes this cast throw ClassCastException.
    return new MapboxItemUpcomingManeuversLayoutBinding((ConstraintLayout) rootView);
  }
}
