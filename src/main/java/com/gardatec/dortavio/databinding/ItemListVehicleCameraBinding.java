/*
 * Binds the item_list_vehicle_camera row layout to typed final fields. The layout is a
 * ConstraintLayout root with an update button, an edit button, three images, a details
 * LinearLayout and three status text views. inflate produces the view and calls bind, which
 * resolves each child by id in a fixed order and throws on the first absent one. The private
 * constructor therefore only receives non-null views. The root is exposed twice, through getRoot
 * and through cameraRowLinear, and both refer to the same object.
 */
package com.gardatec.dortavio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardatec.dortavio.R;
import com.google.android.material.button.MaterialButton;

public final class ItemListVehicleCameraBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnOTAUpdate;

  /**
   * Same object as rootView: bind takes it from the root cast, not from an id lookup.
   */
  @NonNull
  public final ConstraintLayout cameraRowLinear;

  @NonNull
  public final ImageButton imgbtnEdit;

  @NonNull
  public final ImageView imgviewCamera;

  @NonNull
  public final ImageView imgviewDelete;

  @NonNull
  public final ImageView imgviewSettings;

  @NonNull
  public final LinearLayout layoutDetails;

  @NonNull
  public final TextView txtCameraName;

  @NonNull
  public final TextView txtCameraStatus;

  @NonNull
  public final TextView txtDeviceStatus;

  private ItemListVehicleCameraBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnOTAUpdate, @NonNull ConstraintLayout cameraRowLinear,
      @NonNull ImageButton imgbtnEdit, @NonNull ImageView imgviewCamera,
      @NonNull ImageView imgviewDelete, @NonNull ImageView imgviewSettings,
      @NonNull LinearLayout layoutDetails, @NonNull TextView txtCameraName,
      @NonNull TextView txtCameraStatus, @NonNull TextView txtDeviceStatus) {
    this.rootView = rootView;
    this.btnOTAUpdate = btnOTAUpdate;
    this.cameraRowLinear = cameraRowLinear;
    this.imgbtnEdit = imgbtnEdit;
    this.imgviewCamera = imgviewCamera;
    this.imgviewDelete = imgviewDelete;
    this.imgviewSettings = imgviewSettings;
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

  @NonNull
  public static ItemListVehicleCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListVehicleCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps root as the row's ConstraintLayout instead of parent, and bind
    // casts that view. When attachToParent is true, parent must not be null because addView is
    // called on it.
    View root = inflater.inflate(R.layout.item_list_vehicle_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListVehicleCameraBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.btnOTAUpdate;
      MaterialButton btnOTAUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnOTAUpdate == null) {
        break missingId;
      }

      // There is no lookup here because the row container is the root view, and findChildViewById
      // looks among the root's children. The cast throws ClassCastException if rootView is not a
      // ConstraintLayout.
      ConstraintLayout cameraRowLinear = (ConstraintLayout) rootView;

      // As before, id is set before each lookup. If btnOTAUpdate is found but imgbtn_edit is
      // absent, the break leaves id at R.id.imgbtn_edit, and the exception names that resource
      // rather than btnOTAUpdate.
      id = R.id.imgbtn_edit;
      ImageButton imgbtnEdit = ViewBindings.findChildViewById(rootView, id);
      if (imgbtnEdit == null) {
        break missingId;
      }

      id = R.id.imgview_camera;
      ImageView imgviewCamera = ViewBindings.findChildViewById(rootView, id);
      if (imgviewCamera == null) {
        break missingId;
      }

      id = R.id.imgview_delete;
      ImageView imgviewDelete = ViewBindings.findChildViewById(rootView, id);
      if (imgviewDelete == null) {
        break missingId;
      }

      id = R.id.imgview_settings;
      ImageView imgviewSettings = ViewBindings.findChildViewById(rootView, id);
      if (imgviewSettings == null) {
        break missingId;
      }

      id = R.id.layout_details;
      LinearLayout layoutDetails = ViewBindings.findChildViewById(rootView, id);
      if (layoutDetails == null) {
        break missingId;
      }

      id = R.id.txt_camera_name;
      TextView txtCameraName = ViewBindings.findChildViewById(rootView, id);
      if (txtCameraName == null) {
        break missingId;
      }

      id = R.id.txt_camera_status;
      TextView txtCameraStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtCameraStatus == null) {
        break missingId;
      }

      id = R.id.txt_device_status;
      TextView txtDeviceStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtDeviceStatus == null) {
        break missingId;
      }

      // Reaching this line means all nine looked-up views were found. The constructor stores them
      // without further checks, alongside the root passed twice.
      return new ItemListVehicleCameraBinding((ConstraintLayout) rootView, btnOTAUpdate,
          cameraRowLinear, imgbtnEdit, imgviewCamera, imgviewDelete, imgviewSettings, layoutDetails,
          txtCameraName, txtCameraStatus, txtDeviceStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
