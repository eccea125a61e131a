/*
 * Wraps the layout_info_window_parking layout, exposing its root ConstraintLayout, two
 * LinearLayout buttons, an options LinearLayout and the container field. The inflate overloads
 * inflate the layout and pass the root to bind. bind looks up three ids in order and throws
 * NullPointerException naming the first missing one; the container needs no lookup because it is
 * the root.
 */
package dortavio.feature.maps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dortavio.feature.maps.R;

public final class LayoutInfoWindowParkingBinding implements ViewBinding {
  /**
   * The view given to bind, returned by getRoot; the same object is also stored as
   * infoWindowParkingContainer.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout buttonGetDirections;

  @NonNull
  public final LinearLayout buttonParkingRemove;

  /**
   * Set from the root in bind without an id lookup, so it can never be the cause of a missing-view
   * failure.
   */
  @NonNull
  public final ConstraintLayout infoWindowParkingContainer;

  @NonNull
  public final LinearLayout optionsLayout;

  private LayoutInfoWindowParkingBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout buttonGetDirections, @NonNull LinearLayout buttonParkingRemove,
      @NonNull ConstraintLayout infoWindowParkingContainer, @NonNull LinearLayout optionsLayout) {
    this.rootView = rootView;
    this.buttonGetDirections = buttonGetDirections;
    this.buttonParkingRemove = buttonParkingRemove;
    this.infoWindowParkingContainer = infoWindowParkingContainer;
    this.optionsLayout = optionsLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutInfoWindowParkingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutInfoWindowParkingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params; attachment happens through addView when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_info_window_parking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutInfoWindowParkingBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.buttonGetDirections;
      LinearLayout buttonGetDirections = ViewBindings.findChildViewById(rootView, id);
      if (buttonGetDirections == null) {
        break missingId;
      }

      id = R.id.buttonParkingRemove;
      LinearLayout buttonParkingRemove = ViewBindings.findChildViewById(rootView, id);
      if (buttonParkingRemove == null) {
        break missingId;
      }

      // The container is the root view itself.
      ConstraintLayout infoWindowParkingContainer = (ConstraintLayout) rootView;

      // id skipped the container step, so a failure here is reported as optionsLayout.
      id = R.id.optionsLayout;
      LinearLayout optionsLayout = ViewBindings.findChildViewById(rootView, id);
      if (optionsLayout == null) {
        break missingId;
      }

      // rootView is cast twice to the same type, once here and once for the container, so both
      // fields end up as one object; a non-ConstraintLayout root throws ClassCastException at the
      // earlier cast.
      return new LayoutInfoWindowParkingBinding((ConstraintLayout) rootView, buttonGetDirections,
          buttonParkingRemove, infoWindowParkingContainer, optionsLayout);
    }
    // Reached only by a break, so id names the first of the three looked-up views that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
