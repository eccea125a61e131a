/*
 * Binds the fragment_onboarding_add_devices layout and gives typed access to its two images, the
 * scan button and two text views. Either inflate overload creates the layout and passes its root
 * to bind. bind resolves the five children by id and throws on the first one that is missing.
 * getRoot returns the ConstraintLayout root.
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
import com.google.android.material.button.MaterialButton;

public final class FragmentOnboardingAddDevicesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bluetoothToggleImage;

  /**
   * Typed as MaterialButton, so a view of another class under buttonScan fails during bind with a
   * ClassCastException.
   */
  @NonNull
  public final MaterialButton buttonScan;

  @NonNull
  public final ImageView ivTurnOnDevice;

  @NonNull
  public final TextView tvCheckBle;

  @NonNull
  public final TextView tvPowerOnYourDashCam;

  private FragmentOnboardingAddDevicesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bluetoothToggleImage, @NonNull MaterialButton buttonScan,
      @NonNull ImageView ivTurnOnDevice, @NonNull TextView tvCheckBle,
      @NonNull TextView tvPowerOnYourDashCam) {
    this.rootView = rootView;
    this.bluetoothToggleImage = bluetoothToggleImage;
    this.buttonScan = buttonScan;
    this.ivTurnOnDevice = ivTurnOnDevice;
    this.tvCheckBle = tvCheckBle;
    this.tvPowerOnYourDashCam = tvPowerOnYourDashCam;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboardingAddDevicesBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardingAddDevicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout's own root rather than the parent. A true
    // attachToParent then adds it by hand, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_onboarding_add_devices, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingAddDevicesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Setting id before each search lets the code after the block report which view was absent. If
    // tvCheckBle is missing, three checks pass and the exception names R.id.tvCheckBle.
    missingId: {
      id = R.id.bluetooth_toggle_image;
      ImageView bluetoothToggleImage = ViewBindings.findChildViewById(rootView, id);
      if (bluetoothToggleImage == null) {
        break missingId;
      }

      id = R.id.buttonScan;
      MaterialButton buttonScan = ViewBindings.findChildViewById(rootView, id);
      if (buttonScan == null) {
        break missingId;
      }

      id = R.id.ivTurnOnDevice;
      ImageView ivTurnOnDevice = ViewBindings.findChildViewById(rootView, id);
      if (ivTurnOnDevice == null) {
        break missingId;
      }

      id = R.id.tvCheckBle;
      TextView tvCheckBle = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckBle == null) {
        break missingId;
      }

      id = R.id.tvPowerOnYourDashCam;
      TextView tvPowerOnYourDashCam = ViewBindings.findChildViewById(rootView, id);
      if (tvPowerOnYourDashCam == null) {
        break missingId;
      }

      // Built only after all five views were found; the cast requires a ConstraintLayout root.
      return new FragmentOnboardingAddDevicesBinding((ConstraintLayout) rootView,
          bluetoothToggleImage, buttonScan, ivTurnOnDevice, tvCheckBle, tvPowerOnYourDashCam);
    }
    // Converts the remaining id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
