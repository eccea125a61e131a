/*
 * Holds the seven views of one award entry, all under a ConstraintLayout root. They are a
 * ShapeableImageView, a ConstraintLayout named ivAwardImageWrapper, an AwardProgressView and three
 * TextViews. It only stores the references handed to its constructor.
 */
package app.bindings;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;

import dortavio.feature.challenges.view.AwardProgressView;

public final class AwardItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView ivAwardImage;

  /**
   * This is a ConstraintLayout, not an image view, so it takes layout-level changes such as
   * visibility or padding rather than image calls.
   */
  @NonNull
  public final ConstraintLayout ivAwardImageWrapper;

  @NonNull
  public final AwardProgressView progressAward;

  @NonNull
  public final TextView tvAwardName;

  @NonNull
  public final TextView tvDsCoins;

  @NonNull
  public final TextView tvTopSubtitle;

  /**
   * tvAwardName, tvDsCoins and tvTopSubtitle are all TextViews passed next to each other. A
   * swapped pair still compiles but fills the wrong field.
   */
  public AwardItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView ivAwardImage,
      @NonNull ConstraintLayout ivAwardImageWrapper, @NonNull AwardProgressView progressAward,
      @NonNull TextView tvAwardName, @NonNull TextView tvDsCoins,
      @NonNull TextView tvTopSubtitle) {
    this.rootView = rootView;
    this.ivAwardImage = ivAwardImage;
    this.ivAwardImageWrapper = ivAwardImageWrapper;
    this.progressAward = progressAward;
    this.tvAwardName = tvAwardName;
    this.tvDsCoins = tvDsCoins;
    this.tvTopSubtitle = tvTopSubtitle;
  }

  /**
   * Gives the root typed as ConstraintLayout. It is the same instance that getRoot returns as a
   * plain View.
   */
  @NonNull
  public ConstraintLayout getRootView() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
