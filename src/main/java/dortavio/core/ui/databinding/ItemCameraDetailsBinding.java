/*
 * Binds the item_camera_details row layout: a ConstraintLayout root holding an ImageView and two
 * TextViews. The root is exposed twice, through getRoot and as cameraRowLinear, and both point at
 * the same object. inflate builds the tree and hands it to bind. bind checks the three children in
 * order and throws, naming the first one not found.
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

public final class ItemCameraDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as the root: bind assigns it from rootView rather than by an id lookup.
   */
  @NonNull
  public final ConstraintLayout cameraRowLinear;

  @NonNull
  public final ImageView imgviewCamera;

  @NonNull
  public final TextView txtCameraName;

  @NonNull
  public final TextView txtCameraStatus;

  private ItemCameraDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cameraRowLinear, @NonNull ImageView imgviewCamera,
      @NonNull TextView txtCameraName, @NonNull TextView txtCameraStatus) {
    this.rootView = rootView;
    this.cameraRowLinear = cameraRowLinear;
    this.imgviewCamera = imgviewCamera;
    this.txtCameraName = txtCameraName;
    this.txtCameraStatus = txtCameraStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCameraDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCameraDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_camera_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCameraDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Taken from rootView without a lookup, so it can never cause the missing-view exception. A
      // root that is not a ConstraintLayout throws ClassCastException here instead.
      ConstraintLayout cameraRowLinear = (ConstraintLayout) rootView;

      id = R.id.imgview_camera;
      ImageView imgviewCamera = ViewBindings.findChildViewById(rootView, id);
      if (imgviewCamera == null) {
        break missingId;
      }

      // If the image is found but this id is not, id stays R.id.txt_camera_name and
      // txt_camera_status is never searched.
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

      return new ItemCameraDetailsBinding((ConstraintLayout) rootView, cameraRowLinear,
          imgviewCamera, txtCameraName, txtCameraStatus);
    }
    // id here is whichever lookup failed, converted to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
