/*
 * Holds the views of a searching screen: an image, a progress bar, two labels and a TextView
 * cancel control under a ConstraintLayout root. The caller supplies every view through the
 * constructor; nothing here inflates or looks up views.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class SearchingDashCamBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView buttonCancel;

  @NonNull
  public final ImageView ivSearching;

  @NonNull
  public final ProgressBar progressBarSearching;

  @NonNull
  public final TextView tvTakeUp30;

  @NonNull
  public final TextView txtSearchingForDashCam;

  /**
   * Three of the arguments are TextViews, so swapping two of them compiles without error but binds
   * the wrong views to the fields.
   */
  public SearchingDashCamBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView buttonCancel, @NonNull ImageView ivSearching,
      @NonNull ProgressBar progressBarSearching, @NonNull TextView tvTakeUp30,
      @NonNull TextView txtSearchingForDashCam) {
    this.rootView = rootView;
    this.buttonCancel = buttonCancel;
    this.ivSearching = ivSearching;
    this.progressBarSearching = progressBarSearching;
    this.tvTakeUp30 = tvTakeUp30;
    this.txtSearchingForDashCam = txtSearchingForDashCam;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
