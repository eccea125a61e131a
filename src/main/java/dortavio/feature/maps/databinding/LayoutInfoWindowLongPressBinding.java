/*
 * Wraps the layout_info_window_long_press layout, giving typed access to its root
 * ConstraintLayout, three LinearLayout buttons, an image and an options container. The inflate
 * overloads inflate the layout and call bind, which resolves the five ids in order and throws
 * NullPointerException naming the first id it cannot find. Instances come only from bind through
 * the private constructor, and all fields are final.
 */
package dortavio.feature.maps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dortavio.feature.maps.R;

public final class LayoutInfoWindowLongPressBinding implements ViewBinding {
  /**
   * Same object as the view passed to bind; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout buttonGetDirections;

  @NonNull
  public final LinearLayout buttonParkingLocation;

  @NonNull
  public final LinearLayout buttonStationaryPolice;

  @NonNull
  public final ImageView imgLongClick;

  /**
   * A LinearLayout looked up by its own id like the buttons; bind requires it as well, so a layout
   * without it cannot be bound.
   */
  @NonNull
  public final LinearLayout optionsLayout;

  /**
   * Three LinearLayout parameters come first in a row, so the argument order in bind is what keeps
   * each button field on its id.
   */
  private LayoutInfoWindowLongPressBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout buttonGetDirections, @NonNull LinearLayout buttonParkingLocation,
      @NonNull LinearLayout buttonStationaryPolice, @NonNull ImageView imgLongClick,
      @NonNull LinearLayout optionsLayout) {
    this.rootView = rootView;
    this.buttonGetDirections = buttonGetDirections;
    this.buttonParkingLocation = buttonParkingLocation;
    this.buttonStationaryPolice = buttonStationaryPolice;
    this.imgLongClick = imgLongClick;
    this.optionsLayout = optionsLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutInfoWindowLongPressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutInfoWindowLongPressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses the parent only for layout params and never attaches; addView below handles
    // attaching when asked.
    View root = inflater.inflate(R.layout.layout_info_window_long_press, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutInfoWindowLongPressBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.buttonGetDirections;
      // A null result means no view below the root carries this id; the block is left at once and
      // the remaining ids are not checked.
      LinearLayout buttonGetDirections = ViewBindings.findChildViewById(rootView, id);
      if (buttonGetDirections == null) {
        break missingId;
      }

      id = R.id.buttonParkingLocation;
      LinearLayout buttonParkingLocation = ViewBindings.findChildViewById(rootView, id);
      if (buttonParkingLocation == null) {
        break missingId;
      }

      id = R.id.buttonStationaryPolice;
      LinearLayout buttonStationaryPolice = ViewBindings.findChildViewById(rootView, id);
      if (buttonStationaryPolice == null) {
        break missingId;
      }

      id = R.id.imgLongClick;
      ImageView imgLongClick = ViewBindings.findChildViewById(rootView, id);
      if (imgLongClick == null) {
        break missingId;
      }

      id = R.id.optionsLayout;
      LinearLayout optionsLayout = ViewBindings.findChildViewById(rootView, id);
      if (optionsLayout == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout root and throws ClassCastException otherwise.
      return new LayoutInfoWindowLongPressBinding((ConstraintLayout) rootView, buttonGetDirections,
          buttonParkingLocation, buttonStationaryPolice, imgLongClick, optionsLayout);
    }
    // id is the value assigned just before the failing lookup, so a missing buttonStationaryPolice
    // is reported even if imgLongClick is missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
