package app.bindings;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;

/**
 * ivAwardName is a TextView and line is a Guideline, not an image or a drawn view; go by the
 * declared types, not the names.
 */
public final class AwardNameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView ivAwardImage;

  @NonNull
  public final TextView ivAwardName;

  @NonNull
  public final Guideline line;

  @NonNull
  public final TextView tvDsCoins;

  public AwardNameBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView ivAwardImage, @NonNull TextView ivAwardName,
      @NonNull Guideline line, @NonNull TextView tvDsCoins) {
    this.rootView = rootView;
    this.ivAwardImage = ivAwardImage;
    this.ivAwardName = ivAwardName;
    this.line = line;
    this.tvDsCoins = tvDsCoins;
  }

  /**
   * Same object as getRoot(), typed as ConstraintLayout so no cast is needed.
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
