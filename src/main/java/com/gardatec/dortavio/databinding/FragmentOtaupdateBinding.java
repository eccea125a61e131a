/*
 * Gives typed access to the fragment_otaupdate layout: a LinearLayout root with eight required
 * views, namely a MaterialButton, six TextViews and a RelativeLayout. Inflating through either
 * overload, or binding an existing tree, always ends in bind. Bind checks each id and builds the
 * instance only when all eight are found, so every public field is non-null.
 */
package com.gardatec.dortavio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardatec.dortavio.R;
import com.google.android.material.button.MaterialButton;

public final class FragmentOtaupdateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnOTAUpdate;

  @NonNull
  public final TextView lblDate;

  @NonNull
  public final TextView lblDevice;

  @NonNull
  public final TextView lblFirmware;

  @NonNull
  public final TextView txtOtaDate;

  @NonNull
  public final TextView txtOtaDevName;

  @NonNull
  public final TextView txtOtaFWVersion;

  @NonNull
  public final RelativeLayout viewInfo;

  /**
   * Called only from bind; it stores the arguments as given and performs no checks of its own.
   */
  private FragmentOtaupdateBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnOTAUpdate, @NonNull TextView lblDate, @NonNull TextView lblDevice,
      @NonNull TextView lblFirmware, @NonNull TextView txtOtaDate, @NonNull TextView txtOtaDevName,
      @NonNull TextView txtOtaFWVersion, @NonNull RelativeLayout viewInfo) {
    this.rootView = rootView;
    this.btnOTAUpdate = btnOTAUpdate;
    this.lblDate = lblDate;
    this.lblDevice = lblDevice;
    this.lblFirmware = lblFirmware;
    this.txtOtaDate = txtOtaDate;
    this.txtOtaDevName = txtOtaDevName;
    this.txtOtaFWVersion = txtOtaFWVersion;
    this.viewInfo = viewInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOtaupdateBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attachment, the root's layout_ attributes are not applied as
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOtaupdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always false for attachToRoot, so parent is used only to build the root's layout params;
    // attaching depends on the flag below.
    View root = inflater.inflate(R.layout.fragment_otaupdate, parent, false);
    // parent must be non-null when the flag is true, because addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOtaupdateBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // Setting id before each search lets the code after this block report exactly the lookup that
    // broke out.
    missingId: {
      id = R.id.btnOTAUpdate;
      MaterialButton btnOTAUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnOTAUpdate == null) {
        break missingId;
      }

      // Snake-case ids map to camel-case fields: lbl_date becomes lblDate, and lbl_device and
      // lbl_firmware follow the same pattern.
      id = R.id.lbl_date;
      TextView lblDate = ViewBindings.findChildViewById(rootView, id);
      if (lblDate == null) {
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

      id = R.id.txtOtaDate;
      TextView txtOtaDate = ViewBindings.findChildViewById(rootView, id);
      if (txtOtaDate == null) {
        break missingId;
      }

      id = R.id.txtOtaDevName;
      TextView txtOtaDevName = ViewBindings.findChildViewById(rootView, id);
      if (txtOtaDevName == null) {
        break missingId;
      }

      id = R.id.txtOtaFWVersion;
      TextView txtOtaFWVersion = ViewBindings.findChildViewById(rootView, id);
      if (txtOtaFWVersion == null) {
        break missingId;
      }

      id = R.id.viewInfo;
      // The assignment casts to RelativeLayout; a view of another class under viewInfo throws
      // ClassCastException rather than the missing-view error.
      RelativeLayout viewInfo = ViewBindings.findChildViewById(rootView, id);
      if (viewInfo == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed, independent of whether the
      // children were found.
      return new FragmentOtaupdateBinding((LinearLayout) rootView, btnOTAUpdate, lblDate, lblDevice,
          lblFirmware, txtOtaDate, txtOtaDevName, txtOtaFWVersion, viewInfo);
    }
    // The missing id is turned into its package:id/entry name, for example one ending in
    // id/txtOtaDate, so the failure is readable without looking up the number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
