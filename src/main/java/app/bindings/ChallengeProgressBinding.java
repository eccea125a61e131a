/*
 * Holds references to a FrameLayout root and three child views (a SeekBarWithLabel, a
 * RewardGoalView and a TextView) so code can update them directly. The constructor stores the
 * views as given, and nothing here looks them up or checks them.
 */
package app.bindings;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import dortavio.feature.challenges.view.RewardGoalView;
import dortavio.feature.challenges.view.SeekBarWithLabel;

public final class ChallengeProgressBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SeekBarWithLabel progress;

  @NonNull
  public final RewardGoalView rewardGoalView;

  @NonNull
  public final TextView tvStart;

  public ChallengeProgressBinding(@NonNull FrameLayout rootView,
      @NonNull SeekBarWithLabel progress, @NonNull RewardGoalView rewardGoalView,
      @NonNull TextView tvStart) {
    this.rootView = rootView;
    this.progress = progress;
    this.rewardGoalView = rewardGoalView;
    this.tvStart = tvStart;
  }

  /**
   * Returns the root as a FrameLayout; getRoot returns the same object as a plain View.
   */
  public final FrameLayout getRootLayout() {
    return rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
