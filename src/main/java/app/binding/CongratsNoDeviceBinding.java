/*
 * Holds typed references to the views of a ConstraintLayout screen: a close image, a buttons row,
 * a nested ConstraintLayout, a plain View named line, a FrameLayout named progressBarLayout and
 * six text views. Instances come only from the constructor, and no lookup or id check happens in
 * this class.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class CongratsNoDeviceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView buttonClose;

  @NonNull
  public final LinearLayout buttonsLayout;

  @NonNull
  public final ConstraintLayout clCongratsNoDevice;

  /**
   * line is typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final FrameLayout progressBarLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvThisWouldRequireAnsweringNoDevice;

  @NonNull
  public final TextView tvWouldYouLikeRecommendationsNoDevice;

  @NonNull
  public final TextView txtNoQuiz;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtYesQuiz;

  /**
   * Arguments follow alphabetical field order. Six are TextView (title, the two tv fields,
   * txtNoQuiz, txtTitle and txtYesQuiz), so a swap among them compiles. title and txtTitle are
   * separate fields, each with its own slot.
   */
  public CongratsNoDeviceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView buttonClose, @NonNull LinearLayout buttonsLayout,
      @NonNull ConstraintLayout clCongratsNoDevice, @NonNull View line,
      @NonNull FrameLayout progressBarLayout, @NonNull TextView title,
      @NonNull TextView tvThisWouldRequireAnsweringNoDevice,
      @NonNull TextView tvWouldYouLikeRecommendationsNoDevice, @NonNull TextView txtNoQuiz,
      @NonNull TextView txtTitle, @NonNull TextView txtYesQuiz) {
    this.rootView = rootView;
    this.buttonClose = buttonClose;
    this.buttonsLayout = buttonsLayout;
    this.clCongratsNoDevice = clCongratsNoDevice;
    this.line = line;
    this.progressBarLayout = progressBarLayout;
    this.title = title;
    this.tvThisWouldRequireAnsweringNoDevice = tvThisWouldRequireAnsweringNoDevice;
    this.tvWouldYouLikeRecommendationsNoDevice = tvWouldYouLikeRecommendationsNoDevice;
    this.txtNoQuiz = txtNoQuiz;
    this.txtTitle = txtTitle;
    this.txtYesQuiz = txtYesQuiz;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
