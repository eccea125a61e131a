/*
 * Holds typed references to the sub maneuver views: a guideline, a turn icon and the sub maneuver
 * text. inflate puts the layout's views into a required parent and binds that parent. bind finds
 * the three views in order and builds the binding only if all of them exist, otherwise it throws
 * with the missing id's name.
 */
package dortavio.feature.maps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mapbox.navigation.ui.maneuver.view.MapboxSubManeuver;
import com.mapbox.navigation.ui.maneuver.view.MapboxTurnIconManeuver;

import dortavio.feature.maps.R;

/**
 * Class responsible for the sub maneuver
 * layout
 */
public final class MapboxSubManeuverLayoutBinding implements ViewBinding {
  /**
   * The parent given to inflate or the view given to bind; no view is created from the layout to
   * act as root.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final Guideline subManeuverGuideline;

  @NonNull
  public final MapboxTurnIconManeuver subManeuverIcon;

  @NonNull
  public final MapboxSubManeuver subManeuverText;

  private MapboxSubManeuverLayoutBinding(@NonNull View rootView,
      @NonNull Guideline subManeuverGuideline, @NonNull MapboxTurnIconManeuver subManeuverIcon,
      @NonNull MapboxSubManeuver subManeuverText) {
    this.rootView = rootView;
    this.subManeuverGuideline = subManeuverGuideline;
    this.subManeuverIcon = subManeuverIcon;
    this.subManeuverText = subManeuverText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MapboxSubManeuverLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation does not stop a null at run time, so it is checked here before inflating.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The inflated views are attached to parent, so parent, not a new view, is what gets bound.
    inflater.inflate(R.layout.mapbox_sub_maneuver_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static MapboxSubManeuverLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // A break leaves id holding the view that was not found; subManeuverGuideline is checked
    // first, so it is the one named when several are missing.
    missingId: {
      id = R.id.subManeuverGuideline;
      Guideline subManeuverGuideline = ViewBindings.findChildViewById(rootView, id);
      if (subManeuverGuideline == null) {
        break missingId;
      }

      id = R.id.subManeuverIcon;
      MapboxTurnIconManeuver subManeuverIcon = ViewBindings.findChildViewById(rootView, id);
      if (subManeuverIcon == null) {
        break missingId;
      }

      id = R.id.subManeuverText;
      MapboxSubManeuver subManeuverText = ViewBindings.findChildViewById(rootView, id);
      if (subManeuverText == null) {
        break missingId;
      }

      return new MapboxSubManeuverLayoutBinding(rootView, subManeuverGuideline, subManeuverIcon,
          subManeuverText);
    }
    // The id is resolved to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
