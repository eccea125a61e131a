/*
 * Holds typed references to the seven required views of item_remote_device: three buttons, an
 * image and three TextViews under a ConstraintLayout root. Callers get an instance from inflate,
 * which builds the tree and calls bind, or from bind directly on an existing tree. bind checks
 * each ID in turn and throws on the first absent view. As a result, every field of a returned
 * binding is non-null and belongs to the same root.
 */
package com.gardatec.dortavio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardatec.dortavio.R;
import com.google.android.material.button.MaterialButton;

public final class ItemRemoteDeviceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonContinueStream;

  @NonNull
  public final Button buttonStopStream;

  /**
   * Declared as MaterialButton while the other two buttons are plain Button, so only this field
   * exposes MaterialButton methods without a cast.
   */
  @NonNull
  public final MaterialButton buttonStreamStart;

  @NonNull
  public final ImageView ivCameraImage;

  @NonNull
  public final TextView tvCameraName;

  @NonNull
  public final TextView tvCameraStatus;

  @NonNull
  public final TextView tvCameraType;

  private ItemRemoteDeviceBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonContinueStream, @NonNull Button buttonStopStream,
      @NonNull MaterialButton buttonStreamStart, @NonNull ImageView ivCameraImage,
      @NonNull TextView tvCameraName, @NonNull TextView tvCameraStatus,
      @NonNull TextView tvCameraType) {
    this.rootView = rootView;
    this.buttonContinueStream = buttonContinueStream;
    this.buttonStopStream = buttonStopStream;
    this.buttonStreamStart = buttonStreamStart;
    this.ivCameraImage = ivCameraImage;
    this.tvCameraName = tvCameraName;
    this.tvCameraStatus = tvCameraStatus;
    this.tvCameraType = tvCameraType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRemoteDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is not attached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRemoteDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attaching. With true, the inflater returns parent, and
    // bind would then search and cast that instead of the new root.
    View root = inflater.inflate(R.layout.item_remote_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRemoteDeviceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Seven lookups run in declaration order, and id is assigned before each, so when a lookup
    // returns null the break leaves id on that view. For example, a layout lacking both
    // tvCameraStatus and tvCameraType reports tvCameraStatus.
    missingId: {
      id = R.id.buttonContinueStream;
      Button buttonContinueStream = ViewBindings.findChildViewById(rootView, id);
      if (buttonContinueStream == null) {
        break missingId;
      }

      id = R.id.buttonStopStream;
      Button buttonStopStream = ViewBindings.findChildViewById(rootView, id);
      if (buttonStopStream == null) {
        break missingId;
      }

      id = R.id.buttonStreamStart;
      MaterialButton buttonStreamStart = ViewBindings.findChildViewById(rootView, id);
      if (buttonStreamStart == null) {
        break missingId;
      }

      id = R.id.ivCameraImage;
      ImageView ivCameraImage = ViewBindings.findChildViewById(rootView, id);
      if (ivCameraImage == null) {
        break missingId;
      }

      id = R.id.tvCameraName;
      TextView tvCameraName = ViewBindings.findChildViewById(rootView, id);
      if (tvCameraName == null) {
        break missingId;
      }

      id = R.id.tvCameraStatus;
      TextView tvCameraStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvCameraStatus == null) {
        break missingId;
      }

      id = R.id.tvCameraType;
      TextView tvCameraType = ViewBindings.findChildViewById(rootView, id);
      if (tvCameraType == null) {
        break missingId;
      }

      return new ItemRemoteDeviceBinding((ConstraintLayout) rootView, buttonContinueStream,
          buttonStopStream, buttonStreamStart, ivCameraImage, tvCameraName, tvCameraStatus,
          tvCameraType);
    }
    // Converts the ID to a name of the form package:id/entry for the message; this line is reached
    // only after a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
