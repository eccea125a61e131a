/*
 * Wraps the item_maneuver_nearest layout so callers get its root ConstraintLayout and four child
 * views as typed final fields. Either inflate overload inflates the layout and hands the root to
 * bind. bind looks up each child by id in a fixed order and calls the private constructor only
 * when all four are found, so bind is the only way an instance is made and every field is set
 * once.
 */
package dortavio.feature.maps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import dortavio.feature.maps.R;

public final class ItemManeuverNearestBinding implements ViewBinding {
  /**
   * The same view object bind received, cast to ConstraintLayout; getRoot returns it so callers
   * can place or show the whole item.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView nextManeuverIcon;

  @NonNull
  public final MaterialTextView nextManeuverName;

  @NonNull
  public final MaterialTextView streetName;

  private ItemManeuverNearestBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView icon,
      @NonNull ImageView nextManeuverIcon, @NonNull MaterialTextView nextManeuverName,
      @NonNull MaterialTextView streetName) {
    this.rootView = rootView;
    this.icon = icon;
    this.nextManeuverIcon = nextManeuverIcon;
    this.nextManeuverName = nextManeuverName;
    this.streetName = streetName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemManeuverNearestBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false leaves the root detached, with no layout params from a parent; the
    // caller must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemManeuverNearestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build the root's layout params from it;
    // attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.item_maneuver_nearest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemManeuverNearestBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.next_maneuver_icon;
      ImageView nextManeuverIcon = ViewBindings.findChildViewById(rootView, id);
      if (nextManeuverIcon == null) {
        break missingId;
      }

      id = R.id.next_maneuver_name;
      MaterialTextView nextManeuverName = ViewBindings.findChildViewById(rootView, id);
      if (nextManeuverName == null) {
        break missingId;
      }

      id = R.id.street_name;
      MaterialTextView streetName = ViewBindings.findChildViewById(rootView, id);
      if (streetName == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type makes it
      // throw ClassCastException.
      return new ItemManeuverNearestBinding((ConstraintLayout) rootView, icon, nextManeuverIcon,
          nextManeuverName, streetName);
    }
    // Reached only through a break, so id holds the first id that failed; if both icon and
    // street_name are missing, only icon is named because the later lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
