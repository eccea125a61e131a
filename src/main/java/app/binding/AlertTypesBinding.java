/*
 * Binds a ConstraintLayout root and one RecyclerView, both set once in the constructor. getRoot
 * returns the root, and rvAlertTypes gets no adapter here, so the owner must supply one.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class AlertTypesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvAlertTypes;

  public AlertTypesBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvAlertTypes) {
    this.rootView = rootView;
    this.rvAlertTypes = rvAlertTypes;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
