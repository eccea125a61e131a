/*
 * Binds the item_camera_status_details layout: a ConstraintLayout root with a status TextView and
 * an ImageView. Inflation ends in bind, which looks up device_status and then imgview_camera. It
 * builds the holder only when both exist, and otherwise throws with the name of the first missing
 * id.
 */
package dortavio.core.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dortavio.core.ui.R;

public final class ItemCameraStatusDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView deviceStatus;

  @NonNull
  public final ImageView imgviewCamera;

  private ItemCameraStatusDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView deviceStatus, @NonNull ImageView imgviewCamera) {
    this.rootView = rootView;
    this.deviceStatus = deviceStatus;
    this.imgviewCamera = imgviewCamera;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCameraStatusDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCameraStatusDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent for layout params but never attaches. addView below does so only on
    // request, and it needs a non-null parent then.
    View root = inflater.inflate(R.layout.item_camera_status_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCameraStatusDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Checked first, so when both children are missing the exception names R.id.device_status.
      id = R.id.device_status;
      TextView deviceStatus = ViewBindings.findChildViewById(rootView, id);
      if (deviceStatus == null) {
        break missingId;
      }

      id = R.id.imgview_camera;
      ImageView imgviewCamera = ViewBindings.findChildViewById(rootView, id);
      if (imgviewCamera == null) {
        break missingId;
      }

      // The root cast throws ClassCastException for a root that is not a ConstraintLayout.
      return new ItemCameraStatusDetailsBinding((ConstraintLayout) rootView, deviceStatus,
          imgviewCamera);
    }
    // getResourceName maps the failed id to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
