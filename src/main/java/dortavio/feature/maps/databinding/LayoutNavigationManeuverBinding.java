/*
 * Binds the layout_navigation_maneuver layout, which requires a ConstraintLayout root and a single
 * RecyclerView child with the id maneuver_list. inflate creates the layout and then calls bind,
 * which either wraps both views or throws.
 */
package dortavio.feature.maps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dortavio.feature.maps.R;

public final class LayoutNavigationManeuverBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView maneuverList;

  private LayoutNavigationManeuverBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView maneuverList) {
    this.rootView = rootView;
    this.maneuverList = maneuverList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNavigationManeuverBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the root no layout parameters from a container until it is added to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNavigationManeuverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so root is the layout's own top view. A null parent together
    // with attachToParent true throws NullPointerException on addView.
    View root = inflater.inflate(R.layout.layout_navigation_maneuver, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNavigationManeuverBinding bind(@NonNull View rootView) {
    int id;
    // With only one id to check, the break can only leave id equal to R.id.maneuver_list.
    missingId: {
      id = R.id.maneuver_list;
      RecyclerView maneuverList = ViewBindings.findChildViewById(rootView, id);
      if (maneuverList == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout.
      return new LayoutNavigationManeuverBinding((ConstraintLayout) rootView, maneuverList);
    }
    // Converts the missing id to a name ending in id/maneuver_list for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
