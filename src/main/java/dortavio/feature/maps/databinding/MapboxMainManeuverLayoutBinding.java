/*
 * Holds typed references to the views of the main maneuver layout: a guideline, the turn icon, the
 * primary and secondary maneuver texts with their holder, and the step distance. inflate adds the
 * layout's views straight into a required parent and then binds that parent, so the binding's root
 * is the caller's container rather than a new view. bind looks the views up in a fixed order and
 * either builds the binding with all six of them or throws, naming the first id it could not find;
 * the private constructor is reached only from there.
 */
package dortavio.feature.maps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mapbox.navigation.ui.maneuver.view.MapboxPrimaryManeuver;
import com.mapbox.navigation.ui.maneuver.view.MapboxSecondaryManeuver;
import com.mapbox.navigation.ui.maneuver.view.MapboxStepDistance;
import com.mapbox.navigation.ui.maneuver.view.MapboxTurnIconManeuver;

import dortavio.feature.maps.R;

/**
 * Class responsible for the main maneuver layout
 */
public final class MapboxMainManeuverLayoutBinding implements ViewBinding {
  /**
   * The parent passed to inflate, or the view passed to bind; no view created from the layout
   * serves as root.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final Guideline mainManeuverGuideline;

  @NonNull
  public final MapboxTurnIconManeuver maneuverIcon;

  @NonNull
  public final MapboxPrimaryManeuver primaryManeuverText;

  @NonNull
  public final ConstraintLayout primaryManeuverTextHolder;

  @NonNull
  public final MapboxSecondaryManeuver secondaryManeuverText;

  @NonNull
  public final MapboxStepDistance stepDistance;

  private MapboxMainManeuverLayoutBinding(@NonNull View rootView,
      @NonNull Guideline mainManeuverGuideline, @NonNull MapboxTurnIconManeuver maneuverIcon,
      @NonNull MapboxPrimaryManeuver primaryManeuverText,
      @NonNull ConstraintLayout primaryManeuverTextHolder,
      @NonNull MapboxSecondaryManeuver secondaryManeuverText,
      @NonNull MapboxStepDistance stepDistance) {
    this.rootView = rootView;
    this.mainManeuverGuideline = mainManeuverGuideline;
    this.maneuverIcon = maneuverIcon;
    this.primaryManeuverText = primaryManeuverText;
    this.primaryManeuverTextHolder = primaryManeuverTextHolder;
    this.secondaryManeuverText = secondaryManeuverText;
    this.stepDistance = stepDistance;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MapboxMainManeuverLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is not checked at run time, so a null parent is rejected here before
    // anything is inflated into it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root and no attach flag, the inflated views are added to parent, which is
    // why the next line binds parent rather than a returned view.
    inflater.inflate(R.layout.mapbox_main_maneuver_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static MapboxMainManeuverLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step stores the id before its lookup, so a break leaves id holding exactly the view
    // that was missing; if both maneuverIcon and stepDistance are absent, the icon's id is
    // reported because it is checked first.
    missingId: {
      id = R.id.mainManeuverGuideline;
      Guideline mainManeuverGuideline = ViewBindings.findChildViewById(rootView, id);
      if (mainManeuverGuideline == null) {
        break missingId;
      }

      id = R.id.maneuverIcon;
      MapboxTurnIconManeuver maneuverIcon = ViewBindings.findChildViewById(rootView, id);
      if (maneuverIcon == null) {
        break missingId;
      }

      id = R.id.primaryManeuverText;
      MapboxPrimaryManeuver primaryManeuverText = ViewBindings.findChildViewById(rootView, id);
      if (primaryManeuverText == null) {
        break missingId;
      }

      id = R.id.primaryManeuverTextHolder;
      ConstraintLayout primaryManeuverTextHolder = ViewBindings.findChildViewById(rootView, id);
      if (primaryManeuverTextHolder == null) {
        break missingId;
      }

      id = R.id.secondaryManeuverText;
      MapboxSecondaryManeuver secondaryManeuverText = ViewBindings.findChildViewById(rootView, id);
      if (secondaryManeuverText == null) {
        break missingId;
      }

      id = R.id.stepDistance;
      MapboxStepDistance stepDistance = ViewBindings.findChildViewById(rootView, id);
      if (stepDistance == null) {
        break missingId;
      }

      // Reached only when all six lookups returned a view, which keeps every public field
      // non-null.
      return new MapboxMainManeuverLayoutBinding(rootView, mainManeuverGuideline, maneuverIcon,
          primaryManeuverText, primaryManeuverTextHolder, secondaryManeuverText, stepDistance);
    }
    // getResourceName turns the numeric id into its full resource name so the message names the
    // missing view; the exception type is NullPointerException even though nothing was
    // dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
