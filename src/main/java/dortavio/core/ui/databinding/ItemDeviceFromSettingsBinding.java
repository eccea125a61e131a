/*
 * Binds the item_device_from_settings row layout: a ConstraintLayout root with an edit
 * ImageButton, an ImageView and three TextViews. The root is also exposed as cameraRowLinear, so
 * that field and getRoot return the same view. Both inflate overloads delegate to bind, which
 * resolves five children by id in a fixed order. bind returns a holder with no null fields, or
 * throws naming the first id it could not find.
 */
package dortavio.core.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dortavio.core.ui.R;

public final class ItemDeviceFromSettingsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not looked up by id; bind sets it to the root view itself.
   */
  @NonNull
  public final ConstraintLayout cameraRowLinear;

  @NonNull
  public final ImageButton imgbtnEdit;

  @NonNull
  public final ImageView imgviewCamera;

  @NonNull
  public final TextView txtCameraName;

  @NonNull
  public final TextView txtCameraType;

  @NonNull
  public final TextView txtDeviceStatus;

  private ItemDeviceFromSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cameraRowLinear, @NonNull ImageButton imgbtnEdit,
      @NonNull ImageView imgviewCamera, @NonNull TextView txtCameraName,
      @NonNull TextView txtCameraType, @NonNull TextView txtDeviceStatus) {
    this.rootView = rootView;
    this.cameraRowLinear = cameraRowLinear;
    this.imgbtnEdit = imgbtnEdit;
    this.imgviewCamera = imgviewCamera;
    this.txtCameraName = txtCameraName;
    this.txtCameraType = txtCameraType;
    this.txtDeviceStatus = txtDeviceStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeviceFromSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeviceFromSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. Attaching waits for addView below, which requires parent
    // to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_device_from_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceFromSettingsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Cast before any lookup, so a root of another type throws ClassCastException before the
      // missing-view check can run.
      ConstraintLayout cameraRowLinear = (ConstraintLayout) rootView;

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

      id = R.id.txt_camera_name;
      TextView txtCameraName = ViewBindings.findChildViewById(rootView, id);
      if (txtCameraName == null) {
        break missingId;
      }

      id = R.id.txt_camera_type;
      TextView txtCameraType = ViewBindings.findChildViewById(rootView, id);
      if (txtCameraType == null) {
        break missingId;
      }

      // The last lookup, reached only when the four before it succeed. With txt_camera_type
      // missing, for example, this one is never searched and the message names txt_camera_type.
      id = R.id.txt_device_status;
      TextView txtDeviceStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtDeviceStatus == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as cameraRowLinear.
      return new ItemDeviceFromSettingsBinding((ConstraintLayout) rootView, cameraRowLinear,
          imgbtnEdit, imgviewCamera, txtCameraName, txtCameraType, txtDeviceStatus);
    }
    // id still holds the lookup that failed, and its resource name goes into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
