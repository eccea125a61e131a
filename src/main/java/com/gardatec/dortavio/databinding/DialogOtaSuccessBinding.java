/*
 * Binds the dialog_ota_success layout: a LinearLayout root, a TextView OK control, two images, a
 * nested LinearLayout caution block, a ProgressBar and four text views. Callers inflate through
 * either inflate overload, or pass an already inflated root to bind. bind resolves all nine
 * children in a fixed order and only then builds the binding, so an instance never has a null
 * field. A layout lacking any of these ids fails with a NullPointerException that names the first
 * gap found.
 */
package com.gardatec.dortavio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardatec.dortavio.R;

public final class DialogOtaSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnOK;

  @NonNull
  public final ImageView imgDeviceType;

  @NonNull
  public final ImageView imgSuccess;

  @NonNull
  public final LinearLayout layoutCaution;

  @NonNull
  public final ProgressBar okProgressLoading;

  @NonNull
  public final TextView txtCautionTitle;

  @NonNull
  public final TextView txtDetails;

  @NonNull
  public final TextView txtSubtitle;

  @NonNull
  public final TextView txtTitleSteps;

  private DialogOtaSuccessBinding(@NonNull LinearLayout rootView, @NonNull TextView btnOK,
      @NonNull ImageView imgDeviceType, @NonNull ImageView imgSuccess,
      @NonNull LinearLayout layoutCaution, @NonNull ProgressBar okProgressLoading,
      @NonNull TextView txtCautionTitle, @NonNull TextView txtDetails, @NonNull TextView txtSubtitle,
      @NonNull TextView txtTitleSteps) {
    this.rootView = rootView;
    this.btnOK = btnOK;
    this.imgDeviceType = imgDeviceType;
    this.imgSuccess = imgSuccess;
    this.layoutCaution = layoutCaution;
    this.okProgressLoading = okProgressLoading;
    this.txtCautionTitle = txtCautionTitle;
    this.txtDetails = txtDetails;
    this.txtSubtitle = txtSubtitle;
    this.txtTitleSteps = txtTitleSteps;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOtaSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root carries no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOtaSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps inflation from attaching; the optional addView below does it instead,
    // so bind always sees the layout's own root view. With attachToParent true, parent must not be
    // null.
    View root = inflater.inflate(R.layout.dialog_ota_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOtaSuccessBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to the error below with its id.
    int id;
    // Lookups run in field order and stop at the first failure. For example, if both img_success
    // and txt_details are missing, id is left at img_success and only that name appears in the
    // error.
    missingId: {
      id = R.id.btnOK;
      TextView btnOK = ViewBindings.findChildViewById(rootView, id);
      if (btnOK == null) {
        break missingId;
      }

      id = R.id.img_device_type;
      ImageView imgDeviceType = ViewBindings.findChildViewById(rootView, id);
      if (imgDeviceType == null) {
        break missingId;
      }

      id = R.id.img_success;
      ImageView imgSuccess = ViewBindings.findChildViewById(rootView, id);
      if (imgSuccess == null) {
        break missingId;
      }

      id = R.id.layout_caution;
      // layoutCaution is a LinearLayout inside the root, found by id like the leaf views; its own
      // children are not bound here except through separate ids.
      LinearLayout layoutCaution = ViewBindings.findChildViewById(rootView, id);
      if (layoutCaution == null) {
        break missingId;
      }

      id = R.id.ok_progress_loading;
      ProgressBar okProgressLoading = ViewBindings.findChildViewById(rootView, id);
      if (okProgressLoading == null) {
        break missingId;
      }

      id = R.id.txtCautionTitle;
      TextView txtCautionTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtCautionTitle == null) {
        break missingId;
      }

      id = R.id.txt_details;
      TextView txtDetails = ViewBindings.findChildViewById(rootView, id);
      if (txtDetails == null) {
        break missingId;
      }

      id = R.id.txt_subtitle;
      TextView txtSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (txtSubtitle == null) {
        break missingId;
      }

      id = R.id.txt_title_steps;
      TextView txtTitleSteps = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleSteps == null) {
        break missingId;
      }

      // The root cast assumes a LinearLayout root; a different root type in the layout throws
      // ClassCastException.
      return new DialogOtaSuccessBinding((LinearLayout) rootView, btnOK, imgDeviceType, imgSuccess,
          layoutCaution, okProgressLoading, txtCautionTitle, txtDetails, txtSubtitle,
          txtTitleSteps);
    }
    // Only the break path gets here, with id set to the failed lookup; getResourceName returns the
    // package:type/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
