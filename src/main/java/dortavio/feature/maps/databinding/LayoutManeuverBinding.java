/*
 * Wraps the layout_maneuver layout, exposing its root ConstraintLayout, a re-centre image, a
 * nested ModeButtonBinding, Mapbox maneuver and sound-button views, and three speed text views.
 * The inflate overloads inflate the layout and pass the root to bind. bind resolves seven ids in a
 * fixed order; for mainViewModeSwitch it wraps the found view in a ModeButtonBinding before
 * continuing. The first id that cannot be found ends binding with a NullPointerException naming
 * it, otherwise the private constructor stores every result in final fields.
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
import app.ui.binding4.ModeButtonBinding;

import com.mapbox.navigation.ui.maneuver.view.MapboxManeuverView;
import com.mapbox.navigation.ui.voice.view.MapboxSoundButton;

import dortavio.feature.maps.R;

public final class LayoutManeuverBinding implements ViewBinding {
  /**
   * The view passed to bind and returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnReCentre;

  /**
   * Holds a binding object, not a view; callers reach the switch's own child views through it.
   */
  @NonNull
  public final ModeButtonBinding mainViewModeSwitch;

  @NonNull
  public final MapboxManeuverView maneuverView;

  @NonNull
  public final MapboxSoundButton soundButton;

  @NonNull
  public final TextView speedLimitView;

  @NonNull
  public final TextView tvCurrentSpeed;

  @NonNull
  public final TextView tvCurrentSpeedUnit;

  /**
   * Three TextView parameters are adjacent at the end, so their order must match the arguments in
   * bind.
   */
  private LayoutManeuverBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnReCentre, @NonNull ModeButtonBinding mainViewModeSwitch,
      @NonNull MapboxManeuverView maneuverView, @NonNull MapboxSoundButton soundButton,
      @NonNull TextView speedLimitView, @NonNull TextView tvCurrentSpeed,
      @NonNull TextView tvCurrentSpeedUnit) {
    this.rootView = rootView;
    this.btnReCentre = btnReCentre;
    this.mainViewModeSwitch = mainViewModeSwitch;
    this.maneuverView = maneuverView;
    this.soundButton = soundButton;
    this.speedLimitView = speedLimitView;
    this.tvCurrentSpeed = tvCurrentSpeed;
    this.tvCurrentSpeedUnit = tvCurrentSpeedUnit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutManeuverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutManeuverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with the parent for layout params only; addView attaches when requested.
    View root = inflater.inflate(R.layout.layout_maneuver, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutManeuverBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btnReCentre;
      ImageView btnReCentre = ViewBindings.findChildViewById(rootView, id);
      if (btnReCentre == null) {
        break missingId;
      }

      id = R.id.mainViewModeSwitch;
      // Looked up as a plain View because the field type is the nested binding, not the view
      // itself.
      View mainViewModeSwitch = ViewBindings.findChildViewById(rootView, id);
      if (mainViewModeSwitch == null) {
        break missingId;
      }
      // ModeButtonBinding.bind runs before the later lookups, so work on the nested layout happens
      // even if a later id turns out to be missing.
      ModeButtonBinding binding_mainViewModeSwitch = ModeButtonBinding.bind(mainViewModeSwitch);

      id = R.id.maneuverView;
      // The declared type drives the cast inside findChildViewById's generic result, so a view
      // under this id that is not a MapboxManeuverView throws ClassCastException.
      MapboxManeuverView maneuverView = ViewBindings.findChildViewById(rootView, id);
      if (maneuverView == null) {
        break missingId;
      }

      id = R.id.soundButton;
      MapboxSoundButton soundButton = ViewBindings.findChildViewById(rootView, id);
      if (soundButton == null) {
        break missingId;
      }

      id = R.id.speedLimitView;
      TextView speedLimitView = ViewBindings.findChildViewById(rootView, id);
      if (speedLimitView == null) {
        break missingId;
      }

      id = R.id.tvCurrentSpeed;
      TextView tvCurrentSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentSpeed == null) {
        break missingId;
      }

      id = R.id.tvCurrentSpeedUnit;
      TextView tvCurrentSpeedUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentSpeedUnit == null) {
        break missingId;
      }

      // The nested binding, not the raw view found for mainViewModeSwitch, goes to the
      // constructor.
      return new LayoutManeuverBinding((ConstraintLayout) rootView, btnReCentre,
          binding_mainViewModeSwitch, maneuverView, soundButton, speedLimitView, tvCurrentSpeed,
          tvCurrentSpeedUnit);
    }
    // id was set before the failing lookup, so a missing soundButton is named even when later
    // speed views are also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
