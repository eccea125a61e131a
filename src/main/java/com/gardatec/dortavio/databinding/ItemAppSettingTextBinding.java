/*
 * Binds the item_app_setting_text layout: a ConstraintLayout root with two images and two text
 * views, and the root is also exposed as itemVehicleContLayt. Besides its own inflate methods,
 * ItemAppSettingTextSwitchBinding calls this bind on a nested sub-tree. The same checks therefore
 * run whether this layout stands alone or sits inside that one. A missing child ends in a
 * NullPointerException naming its id.
 */
package com.gardatec.dortavio.databinding;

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

import com.gardatec.dortavio.R;

public final class ItemAppSettingTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrowRight;

  /**
   * The same object as the root, not a separate child view.
   */
  @NonNull
  public final ConstraintLayout itemVehicleContLayt;

  @NonNull
  public final ImageView itemVehiclePicIv;

  @NonNull
  public final TextView textSettingDesc;

  @NonNull
  public final TextView textSettingTitle;

  private ItemAppSettingTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView arrowRight, @NonNull ConstraintLayout itemVehicleContLayt,
      @NonNull ImageView itemVehiclePicIv, @NonNull TextView textSettingDesc,
      @NonNull TextView textSettingTitle) {
    this.rootView = rootView;
    this.arrowRight = arrowRight;
    this.itemVehicleContLayt = itemVehicleContLayt;
    this.itemVehiclePicIv = itemVehiclePicIv;
    this.textSettingDesc = textSettingDesc;
    this.textSettingTitle = textSettingTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAppSettingTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAppSettingTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_app_setting_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAppSettingTextBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported after the block.
    int id;
    missingId: {
      // arrow_right is checked before the root cast below, so a missing arrow is reported even
      // when the root is not a ConstraintLayout.
      id = R.id.arrow_right;
      ImageView arrowRight = ViewBindings.findChildViewById(rootView, id);
      if (arrowRight == null) {
        break missingId;
      }

      // The cast sits inside the block, so a wrong root type throws ClassCastException here
      // instead of producing the missing-view message.
      ConstraintLayout itemVehicleContLayt = (ConstraintLayout) rootView;

      id = R.id.item_vehicle_pic_iv;
      ImageView itemVehiclePicIv = ViewBindings.findChildViewById(rootView, id);
      if (itemVehiclePicIv == null) {
        break missingId;
      }

      id = R.id.text_setting_desc;
      TextView textSettingDesc = ViewBindings.findChildViewById(rootView, id);
      if (textSettingDesc == null) {
        break missingId;
      }

      id = R.id.text_setting_title;
      TextView textSettingTitle = ViewBindings.findChildViewById(rootView, id);
      if (textSettingTitle == null) {
        break missingId;
      }

      return new ItemAppSettingTextBinding((ConstraintLayout) rootView, arrowRight,
          itemVehicleContLayt, itemVehiclePicIv, textSettingDesc, textSettingTitle);
    }
    // When this bind runs for ItemAppSettingTextSwitchBinding, the message names the missing inner
    // view, not the layout_app_setting_text view that contains it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
