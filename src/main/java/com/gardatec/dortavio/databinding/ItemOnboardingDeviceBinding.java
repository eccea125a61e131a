/*
 * Gives field access to the three required views of item_onboarding_device: two TextViews and an
 * ImageView under a ConstraintLayout root. inflate builds the tree and calls bind, which finds
 * each view by ID and either returns a binding with all three or throws. Fields are final and
 * non-null, so a binding stays tied to one view tree.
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

public final class ItemOnboardingDeviceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemVehicleDesTxt;

  @NonNull
  public final ImageView itemVehiclePicIv;

  @NonNull
  public final TextView itemVehicleTitleTxt;

  private ItemOnboardingDeviceBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView itemVehicleDesTxt, @NonNull ImageView itemVehiclePicIv,
      @NonNull TextView itemVehicleTitleTxt) {
    this.rootView = rootView;
    this.itemVehicleDesTxt = itemVehicleDesTxt;
    this.itemVehiclePicIv = itemVehiclePicIv;
    this.itemVehicleTitleTxt = itemVehicleTitleTxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOnboardingDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOnboardingDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent to the inflater only for layout params. Attaching is done by addView, so that
    // bind gets the new root; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_onboarding_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOnboardingDeviceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order item_vehicle_des_txt, item_vehicle_pic_iv, item_vehicle_title_txt,
    // and id always holds the current one, so a break reports the first missing view.
    missingId: {
      id = R.id.item_vehicle_des_txt;
      TextView itemVehicleDesTxt = ViewBindings.findChildViewById(rootView, id);
      if (itemVehicleDesTxt == null) {
        break missingId;
      }

      id = R.id.item_vehicle_pic_iv;
      ImageView itemVehiclePicIv = ViewBindings.findChildViewById(rootView, id);
      if (itemVehiclePicIv == null) {
        break missingId;
      }

      id = R.id.item_vehicle_title_txt;
      TextView itemVehicleTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (itemVehicleTitleTxt == null) {
        break missingId;
      }

      // The cast fails with ClassCastException unless the root is a ConstraintLayout.
      return new ItemOnboardingDeviceBinding((ConstraintLayout) rootView, itemVehicleDesTxt,
          itemVehiclePicIv, itemVehicleTitleTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
