/*
 * Wraps the views of one camera list row so callers reach them through typed fields instead of
 * repeated lookups. The inflate methods build the layout and hand it to bind. bind finds each
 * required child by ID in a fixed order, then either returns a binding holding all of them or
 * throws naming the first one it could not find. Views are captured once at bind time, and the
 * binding keeps references without changing the views.
 */
package app.ui.binding4;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.gardatec.dortavio.R;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class CameraRowBinding implements ViewBinding
{
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout cameraRowLinear;

    @NonNull
    public final ImageButton imgbtnEdit;

    @NonNull
    public final ImageView imgviewCamera;

    @NonNull
    public final LinearLayout layoutDetails;

    @NonNull
    public final TextView txtCameraName;

    @NonNull
    public final TextView txtCameraType;

    @NonNull
    public final TextView txtDeviceStatus;

    /**
     * Stores the views as passed without checks; bind is the path that ensures none is null.
     */
    public CameraRowBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout cameraRowLinear,
            @NonNull ImageButton imgbtnEdit,
            @NonNull ImageView imgviewCamera,
            @NonNull LinearLayout layoutDetails,
            @NonNull TextView txtCameraName,
            @NonNull TextView txtCameraType,
            @NonNull TextView txtDeviceStatus)
    {
        this.rootView = rootView;
        this.cameraRowLinear = cameraRowLinear;
        this.imgbtnEdit = imgbtnEdit;
        this.imgviewCamera = imgviewCamera;
        this.layoutDetails = layoutDetails;
        this.txtCameraName = txtCameraName;
        this.txtCameraType = txtCameraType;
        this.txtDeviceStatus = txtDeviceStatus;
    }

    @NonNull
    public ConstraintLayout getRootView()
    {
        return rootView;
    }

    /**
     * Same object as getRootView, typed as View to satisfy the ViewBinding interface.
     */
    @NonNull
    @Override
    public View getRoot()
    {
        return rootView;
    }

  @NonNull
  public static CameraRowBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout params from a container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CameraRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets its layout params apply, while false defers attaching to the step
    // below.
    View root = inflater.inflate(R.layout.camera_row_binding4, parent, false);
    // When true the parent must be non-null, otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CameraRowBinding bind(@NonNull View rootView) {
    // Holds the ID last tried, so after a break it names the missing view.
    int id;
    missingId: {
      // Lookups run in this order; if imgbtn_edit is absent, id ends as R.id.imgbtn_edit and the
      // later views are never searched.
      id = R.id.camera_row_linear;
      ConstraintLayout cameraRowLinear = ViewBindings.findChildViewById(rootView, id);
      if (cameraRowLinear == null) {
        break missingId;
      }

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

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new CameraRowBinding((ConstraintLayout) rootView, cameraRowLinear, imgbtnEdit, imgviewCamera, layoutDetails, txtCameraName, txtCameraType, txtDeviceStatus);
    }
    // Resolves the failing ID to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
