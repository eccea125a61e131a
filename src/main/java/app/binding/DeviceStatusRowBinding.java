/*
 * Keeps final references to a ConstraintLayout root and nine child views: one MaterialButton, two
 * ImageViews, two nested ConstraintLayouts, a LinearLayout and three TextViews. All are passed
 * once to the constructor. Callers reach the children through the public fields and the root
 * through getRoot.
 */
package app.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

public final class DeviceStatusRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnOTAUpdate;

  @NonNull
  public final ImageView buttonMore;

  @NonNull
  public final ConstraintLayout cameraRowLinear;

  @NonNull
  public final ConstraintLayout deviceStatusLayout;

  @NonNull
  public final ImageView imgviewCamera;

  @NonNull
  public final LinearLayout layoutDetails;

  @NonNull
  public final TextView txtCameraName;

  @NonNull
  public final TextView txtCameraStatus;

  @NonNull
  public final TextView txtDeviceStatus;

  /**
   * The children follow the root in field order. Arguments of the same type (the two ImageViews,
   * the two ConstraintLayouts, the three TextViews) compile in either order, so each must be
   * matched to its parameter by name.
   */
  public DeviceStatusRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnOTAUpdate, @NonNull ImageView buttonMore,
      @NonNull ConstraintLayout cameraRowLinear, @NonNull ConstraintLayout deviceStatusLayout,
      @NonNull ImageView imgviewCamera, @NonNull LinearLayout layoutDetails,
      @NonNull TextView txtCameraName, @NonNull TextView txtCameraStatus,
      @NonNull TextView txtDeviceStatus) {
    this.rootView = rootView;
    this.btnOTAUpdate = btnOTAUpdate;
    this.buttonMore = buttonMore;
    this.cameraRowLinear = cameraRowLinear;
    this.deviceStatusLayout = deviceStatusLayout;
    this.imgviewCamera = imgviewCamera;
    this.layoutDetails = layoutDetails;
    this.txtCameraName = txtCameraName;
    this.txtCameraStatus = txtCameraStatus;
    this.txtDeviceStatus = txtDeviceStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
