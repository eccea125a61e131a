/*
 * Holds the views of the fragment_notification_alert_details layout as typed, non-null fields, so
 * callers reach the alert icon, title, map, signal views, street name and time without their own
 * lookups. Both inflate overloads build the layout and hand its root to bind. bind looks up each
 * child by id in a fixed order and creates the object only when all eight are found; otherwise it
 * throws, naming the first missing id. An instance keeps nothing beyond these references and the
 * root returned by getRoot.
 */
package com.gardatec.dortavio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardatec.dortavio.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.mapbox.maps.MapView;

/**
 * Instances are created only through bind, so every public field refers to a view that was present
 * when the layout was bound.
 */
public final class FragmentNotificationAlertDetailsBinding implements ViewBinding {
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

  private FragmentNotificationAlertDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView alertIcon, @NonNull TextView alertTitle,
      @NonNull MapView mapView, @NonNull View signalIcon, @NonNull LinearLayout signalIconLayout,
      @NonNull TextView signalValue, @NonNull TextView streetName, @NonNull TextView time) {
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

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotificationAlertDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotificationAlertDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false so that inflate returns the layout's own root rather than
    // the parent; attaching is then done by hand. A true attachToParent needs a non-null parent,
    // because addView is called on it directly.
    View root = inflater.inflate(R.layout.fragment_notification_alert_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotificationAlertDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id before it searches, so when a break leaves the block, id still holds the
    // view that was not found. For example, if signal_value is absent, the five earlier checks
    // pass, the block exits with id set to R.id.signal_value, and the message ends with that id's
    // resource name in package:id/signal_value form.
    missingId: {
      id = R.id.alert_icon;
      ShapeableImageView alertIcon = ViewBindings.findChildViewById(rootView, id);
      if (alertIcon == null) {
        break missingId;
      }

      id = R.id.alert_title;
      TextView alertTitle = ViewBindings.findChildViewById(rootView, id);
      if (alertTitle == null) {
        break missingId;
      }

      id = R.id.mapView;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.signal_icon;
      View signalIcon = ViewBindings.findChildViewById(rootView, id);
      if (signalIcon == null) {
        break missingId;
      }

      id = R.id.signal_icon_layout;
      LinearLayout signalIconLayout = ViewBindings.findChildViewById(rootView, id);
      if (signalIconLayout == null) {
        break missingId;
      }

      id = R.id.signal_value;
      TextView signalValue = ViewBindings.findChildViewById(rootView, id);
      if (signalValue == null) {
        break missingId;
      }

      id = R.id.street_name;
      TextView streetName = ViewBindings.findChildViewById(rootView, id);
      if (streetName == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type fails
      // here with a ClassCastException.
      return new FragmentNotificationAlertDetailsBinding((ConstraintLayout) rootView, alertIcon,
          alertTitle, mapView, signalIcon, signalIconLayout, signalValue, streetName, time);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
