/*
 * Binds item_settings_options_select_vehicle, a ConstraintLayout row with an ImageView, a
 * RadioButton and a TextView. bind uses the root itself for ivItemSelectConstView, then looks up
 * the three children in order, throwing with the first missing id's resource name. Because the
 * root fills two fields, ivItemSelectConstView and getRoot() return the same view.
 */
package com.gardatec.dortavio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardatec.dortavio.R;

public final class ItemSettingsOptionsSelectVehicleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same ConstraintLayout as rootView, assigned by a cast in bind rather than found by
   * id.
   */
  @NonNull
  public final ConstraintLayout ivItemSelectConstView;

  @NonNull
  public final ImageView ivItemSelectVehicle;

  @NonNull
  public final RadioButton rbItemSelectVehicle;

  @NonNull
  public final TextView tvItemSelectVehicle;

  private ItemSettingsOptionsSelectVehicleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ivItemSelectConstView, @NonNull ImageView ivItemSelectVehicle,
      @NonNull RadioButton rbItemSelectVehicle, @NonNull TextView tvItemSelectVehicle) {
    this.rootView = rootView;
    this.ivItemSelectConstView = ivItemSelectConstView;
    this.ivItemSelectVehicle = ivItemSelectVehicle;
    this.rbItemSelectVehicle = rbItemSelectVehicle;
    this.tvItemSelectVehicle = tvItemSelectVehicle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSettingsOptionsSelectVehicleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSettingsOptionsSelectVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_settings_options_select_vehicle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSettingsOptionsSelectVehicleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Taken from the root rather than searched for; it runs before id is set, so a root that is
      // not a ConstraintLayout fails with ClassCastException, never with the missing-view message.
      ConstraintLayout ivItemSelectConstView = (ConstraintLayout) rootView;

      id = R.id.iv_item_select_vehicle;
      ImageView ivItemSelectVehicle = ViewBindings.findChildViewById(rootView, id);
      if (ivItemSelectVehicle == null) {
        break missingId;
      }

      id = R.id.rb_item_select_vehicle;
      // If the inflated layout lacks rb_item_select_vehicle, bind throws and no binding is
      // returned, even though the image was already found.
      RadioButton rbItemSelectVehicle = ViewBindings.findChildViewById(rootView, id);
      if (rbItemSelectVehicle == null) {
        break missingId;
      }

      id = R.id.tv_item_select_vehicle;
      TextView tvItemSelectVehicle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemSelectVehicle == null) {
        break missingId;
      }

      // The root is cast a second time here; both casts yield the same object, which ends up in
      // rootView and ivItemSelectConstView.
      return new ItemSettingsOptionsSelectVehicleBinding((ConstraintLayout) rootView,
          ivItemSelectConstView, ivItemSelectVehicle, rbItemSelectVehicle, tvItemSelectVehicle);
    }
    // id is the resource of the lookup that returned null; if only the TextView is missing, the
    // image and radio lookups pass and the message names tv_item_select_vehicle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
