/*
 * Holds final references to a ConstraintLayout root with one LinearLayout, two ImageViews and six
 * TextViews. All are filled once by the constructor and read through public fields; nothing here
 * changes them afterwards.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class DeviceTypeSelectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout buttonsLayout;

  @NonNull
  public final ImageView imgDefaultDashCam;

  @NonNull
  public final ImageView imgDefaultDetector;

  @NonNull
  public final TextView txtDashCamera;

  @NonNull
  public final TextView txtDetector;

  @NonNull
  public final TextView txtHasDevice;

  @NonNull
  public final TextView txtNoDevice;

  @NonNull
  public final TextView txtOr;

  @NonNull
  public final TextView txtTitle;

  /**
   * Six parameters are TextViews and two are ImageViews, so the compiler cannot catch swapped
   * arguments among them. Each argument must go to the field of the same name.
   */
  public DeviceTypeSelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout buttonsLayout, @NonNull ImageView imgDefaultDashCam,
      @NonNull ImageView imgDefaultDetector, @NonNull TextView txtDashCamera,
      @NonNull TextView txtDetector, @NonNull TextView txtHasDevice, @NonNull TextView txtNoDevice,
      @NonNull TextView txtOr, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.buttonsLayout = buttonsLayout;
    this.imgDefaultDashCam = imgDefaultDashCam;
    this.imgDefaultDetector = imgDefaultDetector;
    this.txtDashCamera = txtDashCamera;
    this.txtDetector = txtDetector;
    this.txtHasDevice = txtHasDevice;
    this.txtNoDevice = txtNoDevice;
    this.txtOr = txtOr;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
