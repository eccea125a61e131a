/*
 * Holds the views of a dialog layout whose root is a LinearLayout, keeping ten child references
 * that the constructor sets once. getRoot returns that LinearLayout so it can be handed to
 * whatever shows the dialog. No click handling is set here for the close image or either button.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

public final class DeviceOnboardedDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnFillInAppSupportForm;

  /**
   * Although named like a button, it is typed TextView, so only TextView and View methods such as
   * setOnClickListener apply without a cast.
   */
  @NonNull
  public final TextView btnOnboardAnotherDevice;

  @NonNull
  public final ImageView buttonClose;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView ivDevice;

  @NonNull
  public final LinearLayout layoutDetails;

  @NonNull
  public final TextView lblTitle;

  /**
   * title and lblTitle are two distinct TextView references, so text written to one does not
   * appear in the other.
   */
  @NonNull
  public final TextView title;

  @NonNull
  public final ConstraintLayout topBar;

  @NonNull
  public final View topLine;

  public DeviceOnboardedDialogBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnFillInAppSupportForm, @NonNull TextView btnOnboardAnotherDevice,
      @NonNull ImageView buttonClose, @NonNull TextView description, @NonNull ImageView ivDevice,
      @NonNull LinearLayout layoutDetails, @NonNull TextView lblTitle, @NonNull TextView title,
      @NonNull ConstraintLayout topBar, @NonNull View topLine) {
    this.rootView = rootView;
    this.btnFillInAppSupportForm = btnFillInAppSupportForm;
    this.btnOnboardAnotherDevice = btnOnboardAnotherDevice;
    this.buttonClose = buttonClose;
    this.description = description;
    this.ivDevice = ivDevice;
    this.layoutDetails = layoutDetails;
    this.lblTitle = lblTitle;
    this.title = title;
    this.topBar = topBar;
    this.topLine = topLine;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
