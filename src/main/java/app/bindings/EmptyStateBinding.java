/*
 * Groups an empty-state screen's views under a ConstraintLayout root: a LottieAnimationView, an
 * ImageView and three TextViews. The holder keeps all five child references fixed for its
 * lifetime. Choosing which of them to show is left to callers.
 */
package app.bindings;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

public final class EmptyStateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final ImageView ivEmptyState;

  @NonNull
  public final TextView tvActivityText;

  @NonNull
  public final TextView tvEmptyState;

  @NonNull
  public final TextView tvTop;

  /**
   * The three TextView arguments come in the order activity text, empty-state text, top text. They
   * share a type, so that positional order must be kept exactly.
   */
  public EmptyStateBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull ImageView ivEmptyState,
      @NonNull TextView tvActivityText, @NonNull TextView tvEmptyState, @NonNull TextView tvTop) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.ivEmptyState = ivEmptyState;
    this.tvActivityText = tvActivityText;
    this.tvEmptyState = tvEmptyState;
    this.tvTop = tvTop;
  }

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
