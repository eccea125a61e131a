/*
 * Holds the four views of an awards list screen: an ErrorView, a CarProgressBar, the awards
 * RecyclerView and an empty-state TextView. All sit inside one FrameLayout root, and the
 * references are stored as passed and never reassigned.
 */
package app.bindings;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import dortavio.feature.challenges.view.CarProgressBar;
import dortavio.feature.challenges.view.ErrorView;

public final class AwardsListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ErrorView errorView;

  @NonNull
  public final CarProgressBar progressBar;

  @NonNull
  public final RecyclerView rvAwards;

  @NonNull
  public final TextView tvEmptyState;

  /**
   * Arguments match the field order. Since every field is final, new views need a new binding
   * instance.
   */
  public AwardsListBinding(@NonNull FrameLayout rootView, @NonNull ErrorView errorView,
      @NonNull CarProgressBar progressBar, @NonNull RecyclerView rvAwards,
      @NonNull TextView tvEmptyState) {
    this.rootView = rootView;
    this.errorView = errorView;
    this.progressBar = progressBar;
    this.rvAwards = rvAwards;
    this.tvEmptyState = tvEmptyState;
  }

  /**
   * Returns the same root as getRoot, typed as FrameLayout for callers that need its API.
   */
  @NonNull
  public FrameLayout getRootView() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
