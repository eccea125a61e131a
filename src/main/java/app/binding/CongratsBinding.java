/*
 * Keeps references to the views of a congratulations layout built on a ConstraintLayout root. All
 * thirteen child views arrive through the constructor and stay fixed, and getRoot supplies the
 * root for display. The layout carries two ConstraintLayout sections and two TextView pairs whose
 * second member ends in NoDevice. The binding chooses between neither, so showing or hiding each
 * part is up to the caller.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class CongratsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout buttonsLayout;

  /**
   * clCongratsDevice and clCongratsNoDevice are separate ConstraintLayout sections. Setting
   * visibility on one affects only its own children, so both stay visible unless the caller
   * toggles them together.
   */
  @NonNull
  public final ConstraintLayout clCongratsDevice;

  @NonNull
  public final ConstraintLayout clCongratsNoDevice;

  @NonNull
  public final ImageView ivDevice;

  @NonNull
  public final TextView tvCongratulations;

  @NonNull
  public final TextView tvDeviceAdded;

  @NonNull
  public final TextView tvThisWouldRequireAnswering;

  @NonNull
  public final TextView tvThisWouldRequireAnsweringNoDevice;

  @NonNull
  public final TextView tvWouldYouLikeRecommendations;

  @NonNull
  public final TextView tvWouldYouLikeRecommendationsNoDevice;

  @NonNull
  public final TextView txtNoQuiz;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtYesQuiz;

  /**
   * Stores the root and thirteen views in the fields of the same names. Most arguments are
   * TextView, so their order at the call site must match this signature exactly, or text lands in
   * the wrong view.
   */
  public CongratsBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout buttonsLayout,
      @NonNull ConstraintLayout clCongratsDevice, @NonNull ConstraintLayout clCongratsNoDevice,
      @NonNull ImageView ivDevice, @NonNull TextView tvCongratulations,
      @NonNull TextView tvDeviceAdded, @NonNull TextView tvThisWouldRequireAnswering,
      @NonNull TextView tvThisWouldRequireAnsweringNoDevice,
      @NonNull TextView tvWouldYouLikeRecommendations,
      @NonNull TextView tvWouldYouLikeRecommendationsNoDevice, @NonNull TextView txtNoQuiz,
      @NonNull TextView txtTitle, @NonNull TextView txtYesQuiz) {
    this.rootView = rootView;
    this.buttonsLayout = buttonsLayout;
    this.clCongratsDevice = clCongratsDevice;
    this.clCongratsNoDevice = clCongratsNoDevice;
    this.ivDevice = ivDevice;
    this.tvCongratulations = tvCongratulations;
    this.tvDeviceAdded = tvDeviceAdded;
    this.tvThisWouldRequireAnswering = tvThisWouldRequireAnswering;
    this.tvThisWouldRequireAnsweringNoDevice = tvThisWouldRequireAnsweringNoDevice;
    this.tvWouldYouLikeRecommendations = tvWouldYouLikeRecommendations;
    this.tvWouldYouLikeRecommendationsNoDevice = tvWouldYouLikeRecommendationsNoDevice;
    this.txtNoQuiz = txtNoQuiz;
    this.txtTitle = txtTitle;
    this.txtYesQuiz = txtYesQuiz;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
