package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

public final class OtaUpdateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnLearnHowtoUpdate;

  @NonNull
  public final MaterialButton btnOTAUpdate;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final TextView lblDevice;

  @NonNull
  public final TextView lblFirmware;

  @NonNull
  public final TextView txtOtaDevName;

  @NonNull
  public final TextView txtOtaFWVersion;

  @NonNull
  public final RelativeLayout viewInfo;

  /**
   * Five arguments are TextViews (btnLearnHowtoUpdate, lblDevice, lblFirmware, txtOtaDevName,
   * txtOtaFWVersion); a swap compiles and puts text in the wrong view, so keep the order.
   * btnLearnHowtoUpdate is a TextView, not a button type.
   */
  public OtaUpdateBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnLearnHowtoUpdate, @NonNull MaterialButton btnOTAUpdate,
      @NonNull ConstraintLayout constraintLayout, @NonNull TextView lblDevice,
      @NonNull TextView lblFirmware, @NonNull TextView txtOtaDevName,
      @NonNull TextView txtOtaFWVersion, @NonNull RelativeLayout viewInfo) {
    this.rootView = rootView;
    this.btnLearnHowtoUpdate = btnLearnHowtoUpdate;
    this.btnOTAUpdate = btnOTAUpdate;
    this.constraintLayout = constraintLayout;
    this.lblDevice = lblDevice;
    this.lblFirmware = lblFirmware;
    this.txtOtaDevName = txtOtaDevName;
    this.txtOtaFWVersion = txtOtaFWVersion;
    this.viewInfo = viewInfo;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
