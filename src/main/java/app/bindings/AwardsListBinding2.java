/*
 * Holds references to a ConstraintLayout root, a RecyclerView and a TextView so callers can reach
 * them without repeated view lookups. The constructor only stores them, and the @NonNull marks are
 * not checked at runtime.
 */
package app.bindings;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class AwardsListBinding2 implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvAwards;

  @NonNull
  public final TextView tvEmptyState;

  public AwardsListBinding2(@NonNull ConstraintLayout rootView, @NonNull RecyclerView rvAwards,
      @NonNull TextView tvEmptyState) {
    this.rootView = rootView;
    this.rvAwards = rvAwards;
    this.tvEmptyState = tvEmptyState;
  }

  /**
   * Returns the same object as getRoot, typed as ConstraintLayout so callers need no cast.
   */
  public final ConstraintLayout getRootLayout() {
    return rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
