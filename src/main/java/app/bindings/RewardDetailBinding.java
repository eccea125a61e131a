/*
 * Holds a reward detail screen's nine child views under a ConstraintLayout root. They are an
 * action MaterialButton, a close ImageView, two reward ImageViews, a title, a topBar
 * ConstraintLayout, a topLine View and name and description texts. It only stores these
 * references.
 */
package app.bindings;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

public final class RewardDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonAction;

  @NonNull
  public final ImageView buttonClose;

  @NonNull
  public final ImageView ivRewardImage;

  /**
   * A second ImageView beside ivRewardImage. Both share a type, so swapping them in the
   * constructor compiles but binds the wrong image.
   */
  @NonNull
  public final ImageView ivRewardImageBig;

  @NonNull
  public final TextView title;

  /**
   * A nested ConstraintLayout separate from the root. Changing its visibility or style leaves
   * rootView itself untouched.
   */
  @NonNull
  public final ConstraintLayout topBar;

  @NonNull
  public final View topLine;

  @NonNull
  public final TextView tvRewardDescription;

  @NonNull
  public final TextView tvRewardName;

  /**
   * Order after rootView is alphabetical by field name. The three TextView-typed or
   * ImageView-typed groups rely on that order being kept.
   */
  public RewardDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonAction, @NonNull ImageView buttonClose,
      @NonNull ImageView ivRewardImage, @NonNull ImageView ivRewardImageBig,
      @NonNull TextView title, @NonNull ConstraintLayout topBar, @NonNull View topLine,
      @NonNull TextView tvRewardDescription, @NonNull TextView tvRewardName) {
    this.rootView = rootView;
    this.buttonAction = buttonAction;
    this.buttonClose = buttonClose;
    this.ivRewardImage = ivRewardImage;
    this.ivRewardImageBig = ivRewardImageBig;
    this.title = title;
    this.topBar = topBar;
    this.topLine = topLine;
    this.tvRewardDescription = tvRewardDescription;
    this.tvRewardName = tvRewardName;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
