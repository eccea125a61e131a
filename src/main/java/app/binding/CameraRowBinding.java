/*
 * Builds and holds typed references to the views of a camera list row. inflate creates the row
 * from the camera_row layout, can add it to a parent, and then passes it to bind. bind looks up
 * nine required child views by id and calls the constructor, or throws as soon as one is absent.
 * The root must be a ConstraintLayout because bind casts it to one, and getRoot and getTypedRoot
 * both return that same root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.gardatec.dortavio.R;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

public final class CameraRowBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final MaterialButton btnOTAUpdate;
    @NonNull
    public final ImageView buttonMore;
    @NonNull
    public final ConstraintLayout cameraRowLinear;
    @NonNull
    public final LinearLayout deviceStatusLayout;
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

    public CameraRowBinding(@NonNull ConstraintLayout rootView,
            @NonNull MaterialButton btnOTAUpdate,
            @NonNull ImageView buttonMore,
            @NonNull ConstraintLayout cameraRowLinear,
            @NonNull LinearLayout deviceStatusLayout,
            @NonNull ImageView imgviewCamera,
            @NonNull LinearLayout layoutDetails,
            @NonNull TextView txtCameraName,
            @NonNull TextView txtCameraStatus,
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

    public final ConstraintLayout getTypedRoot() {
        return rootView;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return rootView;
    }

  /**
   * With no parent and no attaching, the new row is returned detached.
   */
  @NonNull
  public static CameraRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot fixed at false so the inflater returns the layout's own root, which
   * bind needs. When attachToParent is true, the root is added to parent afterwards. A null parent
   * with attachToParent true throws NullPointerException at addView.
   */
  @NonNull
  public static CameraRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.camera_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CameraRowBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so when a break leaves the block, id names the view
    // that failed. The checks run in order and the first miss ends the block. For example, if
    // button_more is absent, id holds R.id.button_more and the remaining seven lookups are
    // skipped.
    missingId: {
      id = R.id.btn_ota_update;
      MaterialButton btnOTAUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnOTAUpdate == null) {
        break missingId;
      }

      id = R.id.button_more;
      ImageView buttonMore = ViewBindings.findChildViewById(rootView, id);
      if (buttonMore == null) {
        break missingId;
      }

      id = R.id.camera_row_linear;
      ConstraintLayout cameraRowLinear = ViewBindings.findChildViewById(rootView, id);
      if (cameraRowLinear == null) {
        break missingId;
      }

      id = R.id.device_status_layout;
      LinearLayout deviceStatusLayout = ViewBindings.findChildViewById(rootView, id);
      if (deviceStatusLayout == null) {
        break missingId;
      }

      id = R.id.imgview_camera;
      ImageView imgviewCamera = ViewBindings.findChildViewById(rootView, id);
      if (imgviewCamera == null) {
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

      // Reached only when all nine views were found. The cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new CameraRowBinding((ConstraintLayout) rootView, btnOTAUpdate, buttonMore, cameraRowLinear, deviceStatusLayout, imgviewCamera, layoutDetails, txtCameraName, txtCameraStatus, txtDeviceStatus);
    }
    // Turns the failing id into its full resource name for the exception message. This String can
    // share the name missingId with the label because Java keeps labels in a separate namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
