/*
 * Wraps the item_maneuver_next layout, exposing its root ConstraintLayout plus distance, icon,
 * moreInfo and streetName views as final fields. Both inflate overloads inflate the layout and
 * pass the root to bind. bind resolves the four ids in a fixed order, stops at the first that is
 * absent and reports it by resource name, and otherwise builds the instance through the private
 * constructor.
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

import com.google.android.material.textview.MaterialTextView;

import dortavio.feature.maps.R;

public final class ItemManeuverNextBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to ConstraintLayout and returned unchanged by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView distance;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView moreInfo;

  @NonNull
  public final MaterialTextView streetName;

  private ItemManeuverNextBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView distance, @NonNull ImageView icon, @NonNull TextView moreInfo,
      @NonNull MaterialTextView streetName) {
    this.rootView = rootView;
    this.distance = distance;
    this.icon = icon;
    this.moreInfo = moreInfo;
    this.streetName = streetName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemManeuverNextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemManeuverNextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root correct layout params; addView
    // then attaches it only when the caller asks.
    View root = inflater.inflate(R.layout.item_maneuver_next, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemManeuverNextBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.distance;
      // findChildViewById is generic, so the declared local type fixes the cast; a view with this
      // id that is not a MaterialTextView fails with ClassCastException here rather than producing
      // null.
      MaterialTextView distance = ViewBindings.findChildViewById(rootView, id);
      if (distance == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.more_info;
      // moreInfo is held only as TextView, so any TextView subclass under this id is accepted.
      TextView moreInfo = ViewBindings.findChildViewById(rootView, id);
      if (moreInfo == null) {
        break missingId;
      }

      id = R.id.street_name;
      MaterialTextView streetName = ViewBindings.findChildViewById(rootView, id);
      if (streetName == null) {
        break missingId;
      }

      return new ItemManeuverNextBinding((ConstraintLayout) rootView, distance, icon, moreInfo,
          streetName);
    }
    // The message carries the full resource name, in the package:id/entry form, so a missing
    // more_info view is reported as id/more_info.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
