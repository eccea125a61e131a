/*
 * Binds an action button panel: five extended floating action buttons and a ConstraintLayout Group
 * on a ConstraintLayout root. It can be inflated alone from R.layout.layout_video_fabs. It can
 * also be bound to an included view, as the photo and video details bindings do when their layout
 * contains fab_buttons. All six children are required, so a partial panel throws a
 * NullPointerException out of bind, and through the enclosing binding's bind as well.
 */
package dortavio.feature.gallery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import dortavio.feature.gallery.R;

public final class LayoutVideoFabsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ExtendedFloatingActionButton buttonDelete;

  @NonNull
  public final ExtendedFloatingActionButton buttonSaveToPhone;

  @NonNull
  public final ExtendedFloatingActionButton buttonShare;

  @NonNull
  public final ExtendedFloatingActionButton buttonUploadToCloud;

  @NonNull
  public final ExtendedFloatingActionButton buttonVideo;

  /**
   * A ConstraintLayout Group applies its visibility to the views it references, so toggling it
   * shows or hides those buttons together; which views it references is set in the layout.
   */
  @NonNull
  public final Group buttonsGroup;

  private LayoutVideoFabsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ExtendedFloatingActionButton buttonDelete,
      @NonNull ExtendedFloatingActionButton buttonSaveToPhone,
      @NonNull ExtendedFloatingActionButton buttonShare,
      @NonNull ExtendedFloatingActionButton buttonUploadToCloud,
      @NonNull ExtendedFloatingActionButton buttonVideo, @NonNull Group buttonsGroup) {
    this.rootView = rootView;
    this.buttonDelete = buttonDelete;
    this.buttonSaveToPhone = buttonSaveToPhone;
    this.buttonShare = buttonShare;
    this.buttonUploadToCloud = buttonUploadToCloud;
    this.buttonVideo = buttonVideo;
    this.buttonsGroup = buttonsGroup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVideoFabsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVideoFabsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_video_fabs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVideoFabsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.buttonDelete;
      // Children are checked in the order listed, and the first absent one is the id reported.
      ExtendedFloatingActionButton buttonDelete = ViewBindings.findChildViewById(rootView, id);
      if (buttonDelete == null) {
        break missingId;
      }

      id = R.id.buttonSaveToPhone;
      ExtendedFloatingActionButton buttonSaveToPhone = ViewBindings.findChildViewById(rootView, id);
      if (buttonSaveToPhone == null) {
        break missingId;
      }

      id = R.id.buttonShare;
      ExtendedFloatingActionButton buttonShare = ViewBindings.findChildViewById(rootView, id);
      if (buttonShare == null) {
        break missingId;
      }

      id = R.id.buttonUploadToCloud;
      ExtendedFloatingActionButton buttonUploadToCloud = ViewBindings.findChildViewById(rootView, id);
      if (buttonUploadToCloud == null) {
        break missingId;
      }

      id = R.id.buttonVideo;
      ExtendedFloatingActionButton buttonVideo = ViewBindings.findChildViewById(rootView, id);
      if (buttonVideo == null) {
        break missingId;
      }

      id = R.id.buttons_group;
      // A Group is itself a View in the hierarchy, so it is found like the buttons, and its
      // absence also aborts binding.
      Group buttonsGroup = ViewBindings.findChildViewById(rootView, id);
      if (buttonsGroup == null) {
        break missingId;
      }

      // Reached with all six references non-null, matching the @NonNull fields.
      return new LayoutVideoFabsBinding((ConstraintLayout) rootView, buttonDelete,
          buttonSaveToPhone, buttonShare, buttonUploadToCloud, buttonVideo, buttonsGroup);
    }
    // When bound from an include, rootView is the panel's own root, so the id named here is one of
    // this panel's six children.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
