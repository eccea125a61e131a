/*
 * Maps a camera row layout onto typed fields. inflate builds the camera_row_item layout, can add
 * it to a parent, and hands the root to bind. bind looks up six child views by id and throws if
 * any is missing. getRoot and getRootView return the same LinearLayout, the second without
 * widening its type.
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

public final class CameraRowItem implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    /** Main container for the camera row item. */
    @NonNull
    public final ConstraintLayout cameraRowLinear;

    /** Camera image. */
    @NonNull
    public final ImageView imgviewCamera;

    /** Device update layout. */
    @NonNull
    public final LinearLayout layoutUpdateDevice;

    /** Name of the camera device. */
    @NonNull
    public final TextView txtCameraName;

    /** Camera type text. */
    @NonNull
    public final TextView txtCameraType;

    /** Device status text. */
    @NonNull
    public final TextView txtDeviceStatus;

    public CameraRowItem(
            @NonNull LinearLayout rootView,
            @NonNull ConstraintLayout cameraRowLinear,
            @NonNull ImageView imgviewCamera,
            @NonNull LinearLayout layoutUpdateDevice,
            @NonNull TextView txtCameraName,
            @NonNull TextView txtCameraType,
            @NonNull TextView txtDeviceStatus) {
        this.rootView = rootView;
        this.cameraRowLinear = cameraRowLinear;
        this.imgviewCamera = imgviewCamera;
        this.layoutUpdateDevice = layoutUpdateDevice;
        this.txtCameraName = txtCameraName;
        this.txtCameraType = txtCameraType;
        this.txtDeviceStatus = txtDeviceStatus;
    }

    /**
     * Returns the same object as getRoot, typed as LinearLayout, so callers can use
     * layout-specific methods without a cast.
     */
    @NonNull
    public LinearLayout getRootView() {
        return rootView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

  /**
   * Inflates with no parent, so the row is left detached and gets no parent-built layout params.
   */
  @NonNull
  public static CameraRowItem inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CameraRowItem inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view by hand keeps root pointing at the inflated row, because
    // inflating with attach true would return the parent instead; the parent still supplies layout
    // params. With attachToParent true, parent must not be null, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.camera_row_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CameraRowItem bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id in id, so a break out of this labeled block leaves id naming
    // the missing view. For example, if the camera image is absent, id is R.id.imgview_camera when
    // the exception below is built.
    missingId: {
      id = R.id.camera_row_linear;
      ConstraintLayout cameraRowLinear = ViewBindings.findChildViewById(rootView, id);
      if (cameraRowLinear == null) {
        break missingId;
      }

      id = R.id.imgview_camera;
      ImageView imgviewCamera = ViewBindings.findChildViewById(rootView, id);
      if (imgviewCamera == null) {
        break missingId;
      }

      id = R.id.layout_update_device;
      LinearLayout layoutUpdateDevice = ViewBindings.findChildViewById(rootView, id);
      if (layoutUpdateDevice == null) {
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

      id = R.id.txt_device_status;
      TextView txtDeviceStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtDeviceStatus == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; the cast throws ClassCastException if rootView
      // is not a LinearLayout.
      return new CameraRowItem((LinearLayout) rootView, cameraRowLinear, imgviewCamera, layoutUpdateDevice, txtCameraName, txtCameraType, txtDeviceStatus);
    }
    // getResourceName turns the numeric id into its full resource name, so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
