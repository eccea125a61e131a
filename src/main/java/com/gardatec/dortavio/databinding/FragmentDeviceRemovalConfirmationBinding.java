/*
 * Binds the fragment_device_removal_confirmation layout, whose root is a FrameLayout, to five
 * typed child references: two action views, a title container and two text views. inflate builds
 * the tree and forwards it to bind. bind resolves each child by id under the root and calls the
 * private constructor only after all five are found. A child missing from the tree stops binding
 * with a NullPointerException naming its id, and a root of another type makes the cast in bind
 * fail.
 */
package com.gardatec.dortavio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardatec.dortavio.R;
import com.google.android.material.button.MaterialButton;

public final class FragmentDeviceRemovalConfirmationBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton btnCancel;

  /**
   * Bound as a TextView, not a MaterialButton like btnCancel, so bind accepts any TextView
   * subclass under btn_delete.
   */
  @NonNull
  public final TextView btnDelete;

  /**
   * A LinearLayout container: any children it holds are not bound here and must be found through
   * it.
   */
  @NonNull
  public final LinearLayout titleDelete;

  @NonNull
  public final TextView txtDeleteDetails;

  @NonNull
  public final TextView txtDeleteTitleInfo;

  private FragmentDeviceRemovalConfirmationBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialButton btnCancel, @NonNull TextView btnDelete,
      @NonNull LinearLayout titleDelete, @NonNull TextView txtDeleteDetails,
      @NonNull TextView txtDeleteTitleInfo) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnDelete = btnDelete;
    this.titleDelete = titleDelete;
    this.txtDeleteDetails = txtDeleteDetails;
    this.txtDeleteTitleInfo = txtDeleteTitleInfo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Creates a detached root with no parent layout params; attaching it is left to the caller.
   */
  @NonNull
  public static FragmentDeviceRemovalConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeviceRemovalConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the root itself is returned. With attachToParent true it is
    // then added by addView, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_device_removal_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeviceRemovalConfirmationBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.btn_cancel;
      MaterialButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_delete;
      TextView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.title_delete;
      LinearLayout titleDelete = ViewBindings.findChildViewById(rootView, id);
      if (titleDelete == null) {
        break missingId;
      }

      id = R.id.txt_delete_details;
      TextView txtDeleteDetails = ViewBindings.findChildViewById(rootView, id);
      if (txtDeleteDetails == null) {
        break missingId;
      }

      id = R.id.txt_delete_title_info;
      TextView txtDeleteTitleInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtDeleteTitleInfo == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed. The FrameLayout cast applies to the root
      // passed in, not to any looked-up child.
      return new FragmentDeviceRemovalConfirmationBinding((FrameLayout) rootView, btnCancel,
          btnDelete, titleDelete, txtDeleteDetails, txtDeleteTitleInfo);
    }
    // Example: a layout lacking only txt_delete_details breaks after the fourth lookup, so id is
    // R.id.txt_delete_details and its resource name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
