/*
 * Holds direct references to the views of an alert overlay: a constraint-layout root with an icon,
 * a title, a map view, a signal indicator inside its own layout, a signal value, a street name and
 * a time. The caller finds these views and passes them in, and each field keeps that same view for
 * the life of the object.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.mapbox.maps.MapView;

public final class AlertOverlayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView alertIcon;

  @NonNull
  public final TextView alertTitle;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final View signalIcon;

  @NonNull
  public final LinearLayout signalIconLayout;

  @NonNull
  public final TextView signalValue;

  @NonNull
  public final TextView streetName;

  @NonNull
  public final TextView time;

  /**
   * Each argument is stored as given, with no lookup or check; the non-null annotations are not
   * enforced at run time.
   */
  public AlertOverlayBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView alertIcon, @NonNull TextView alertTitle,
      @NonNull MapView mapView, @NonNull View signalIcon,
      @NonNull LinearLayout signalIconLayout, @NonNull TextView signalValue,
      @NonNull TextView streetName, @NonNull TextView time) {
    this.rootView = rootView;
    this.alertIcon = alertIcon;
    this.alertTitle = alertTitle;
    this.mapView = mapView;
    this.signalIcon = signalIcon;
    this.signalIconLayout = signalIconLayout;
    this.signalValue = signalValue;
    this.streetName = streetName;
    this.time = time;
  }

  /**
   * Returns the same object as getRoot, but typed as ConstraintLayout, so callers can use
   * layout-specific methods without a cast.
   */
  public final ConstraintLayout getRootLayout() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
