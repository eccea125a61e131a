/*
 * Holds references to the views of an introductory screen. A top bar carries a title, a close icon
 * and a divider. Below it come a body with heading and explanatory texts and three bullet items,
 * then a feedback line, a sign label and a get-started button. All of these sit under a
 * LinearLayout root that getRoot returns for attaching. The constructor stores what it is given
 * without lookups, so creators must pass views from the same inflated tree.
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

public final class GetStartedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnGetStarted;

  @NonNull
  public final ImageView ivClose;

  /**
   * title and tvTitle are separate TextView fields set from different constructor arguments, so
   * code that changes heading text must pick the intended one.
   */
  @NonNull
  public final TextView title;

  @NonNull
  public final ConstraintLayout topBar;

  @NonNull
  public final View topLine;

  @NonNull
  public final TextView tvBody;

  @NonNull
  public final TextView tvBulletCoverage;

  @NonNull
  public final TextView tvBulletGaps;

  @NonNull
  public final TextView tvBulletOutdated;

  @NonNull
  public final TextView tvFeedback;

  @NonNull
  public final TextView tvMeansTitle;

  @NonNull
  public final TextView tvSignLabel;

  @NonNull
  public final TextView tvTitle;

  public GetStartedBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnGetStarted, @NonNull ImageView ivClose, @NonNull TextView title,
      @NonNull ConstraintLayout topBar, @NonNull View topLine, @NonNull TextView tvBody,
      @NonNull TextView tvBulletCoverage, @NonNull TextView tvBulletGaps,
      @NonNull TextView tvBulletOutdated, @NonNull TextView tvFeedback,
      @NonNull TextView tvMeansTitle, @NonNull TextView tvSignLabel, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnGetStarted = btnGetStarted;
    this.ivClose = ivClose;
    this.title = title;
    this.topBar = topBar;
    this.topLine = topLine;
    this.tvBody = tvBody;
    this.tvBulletCoverage = tvBulletCoverage;
    this.tvBulletGaps = tvBulletGaps;
    this.tvBulletOutdated = tvBulletOutdated;
    this.tvFeedback = tvFeedback;
    this.tvMeansTitle = tvMeansTitle;
    this.tvSignLabel = tvSignLabel;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
