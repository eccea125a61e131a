/*
 * Binds a ConstraintLayout holding five ExtendedFloatingActionButtons and a Group. Only bind is
 * offered, so the caller inflates or finds the root first. Bind looks up each view in a fixed
 * order by an ID taken from ResourceIds rather than the generated R class, and throws a
 * NullPointerException naming the first ID not found. The returned binding keeps the root and the
 * six views in final fields.
 */
package app.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources3.ResourceIds;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

// Extended buttons for sharing, managing saved files and cloud storage.
public final class ShareButtonsBinding implements ViewBinding {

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

  // Grouping buttons for batch visibility controls.
  @NonNull
  public final Group buttonsGroup;

  public ShareButtonsBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull ExtendedFloatingActionButton buttonDelete,
      @NonNull ExtendedFloatingActionButton buttonSaveToPhone,
      @NonNull ExtendedFloatingActionButton buttonShare,
      @NonNull ExtendedFloatingActionButton buttonUploadToCloud,
      @NonNull ExtendedFloatingActionButton buttonVideo,
      @NonNull Group buttonsGroup) {
    this.rootView = rootView;
    this.buttonDelete = buttonDelete;
    this.buttonSaveToPhone = buttonSaveToPhone;
    this.buttonShare = buttonShare;
    this.buttonUploadToCloud = buttonUploadToCloud;
    this.buttonVideo = buttonVideo;
    this.buttonsGroup = buttonsGroup;
  }

  @NonNull
  public final ConstraintLayout getRootLayout() {
    return rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * The views are searched for beneath rootView, so it must be the layout's root, not one of its
   * children.
   */
  @NonNull
  public static ShareButtonsBinding bind(@NonNull View rootView) {
    int id;
    // The id variable is updated before every lookup so that, on a break, it names the view that
    // could not be found.
    missingId: {
      id = ResourceIds.buttonDelete;
      ExtendedFloatingActionButton buttonDelete = ViewBindings.findChildViewById(rootView, id);
      if (buttonDelete == null) {
        break missingId;
      }

      id = ResourceIds.buttonSaveToPhone;
      ExtendedFloatingActionButton buttonSaveToPhone = ViewBindings.findChildViewById(rootView, id);
      if (buttonSaveToPhone == null) {
        break missingId;
      }

      id = ResourceIds.buttonShare;
      ExtendedFloatingActionButton buttonShare = ViewBindings.findChildViewById(rootView, id);
      if (buttonShare == null) {
        break missingId;
      }

      id = ResourceIds.buttonUploadToCloud;
      ExtendedFloatingActionButton buttonUploadToCloud = ViewBindings.findChildViewById(rootView, id);
      if (buttonUploadToCloud == null) {
        break missingId;
      }

      id = ResourceIds.buttonVideo;
      ExtendedFloatingActionButton buttonVideo = ViewBindings.findChildViewById(rootView, id);
      if (buttonVideo == null) {
        break missingId;
      }

      // This ID must refer to a Group in the layout, or the typed assignment throws
      // ClassCastException.
      id = ResourceIds.buttons_group;
      Group buttonsGroup = ViewBindings.findChildViewById(rootView, id);
      if (buttonsGroup == null) {
        break missingId;
      }

      // The cast throws ClassCastException when rootView is not a ConstraintLayout.
      return new ShareButtonsBinding((ConstraintLayout) rootView, buttonDelete, buttonSaveToPhone,
          buttonShare, buttonUploadToCloud, buttonVideo, buttonsGroup);
    }
    // Only reached by a break from the block above. The resource name of id makes the message
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
