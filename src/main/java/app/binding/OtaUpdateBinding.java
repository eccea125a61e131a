/*
 * Inflates the OTA update layout and binds eight views: device and firmware labels with their
 * value texts, an info container, a nested ConstraintLayout, a TextView link-style control and the
 * update button. Both inflate overloads finish in bind. bind looks up each view by id in order,
 * stops at the first one it cannot find, and throws with that view's resource name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.gardatec.dortavio.R;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

/**
 * This class has no getRootLayout, so callers get the LinearLayout root only as a View through
 * getRoot.
 */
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

  @NonNull
  public static OtaUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root is not attached and gets no layout
    // params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OtaUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. The parent, when present, only supplies layout params, and
    // the later addView does the attaching, so a null parent with attachToParent true fails.
    View root = inflater.inflate(R.layout.ota_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OtaUpdateBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup and read only after a break, so it always names the
    // view that was not found. Example: with btn_learn_howto_update and btn_ota_update present but
    // constraint_layout absent, the third lookup returns null and the message ends in
    // id/constraint_layout.
    missingId: {
      id = R.id.btn_learn_howto_update;
      TextView btnLearnHowtoUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnLearnHowtoUpdate == null) {
        break missingId;
      }

      id = R.id.btn_ota_update;
      MaterialButton btnOTAUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnOTAUpdate == null) {
        break missingId;
      }

      id = R.id.constraint_layout;
      // This ConstraintLayout is a descendant found by id, separate from the LinearLayout root.
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.lbl_device;
      TextView lblDevice = ViewBindings.findChildViewById(rootView, id);
      if (lblDevice == null) {
        break missingId;
      }

      id = R.id.lbl_firmware;
      TextView lblFirmware = ViewBindings.findChildViewById(rootView, id);
      if (lblFirmware == null) {
        break missingId;
      }

      id = R.id.txt_ota_dev_name;
      TextView txtOtaDevName = ViewBindings.findChildViewById(rootView, id);
      if (txtOtaDevName == null) {
        break missingId;
      }

      id = R.id.txt_ota_fw_version;
      TextView txtOtaFWVersion = ViewBindings.findChildViewById(rootView, id);
      if (txtOtaFWVersion == null) {
        break missingId;
      }

      id = R.id.view_info;
      RelativeLayout viewInfo = ViewBindings.findChildViewById(rootView, id);
      if (viewInfo == null) {
        break missingId;
      }

      // This line runs only when all eight lookups succeed; the cast throws ClassCastException if
      // the layout's root is not a LinearLayout.
      return new OtaUpdateBinding((LinearLayout) rootView, btnLearnHowtoUpdate, btnOTAUpdate, constraintLayout, lblDevice, lblFirmware, txtOtaDevName, txtOtaFWVersion, viewInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
