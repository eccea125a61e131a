/*
 * Holds typed references to a ConstraintLayout root and the one RecyclerView inside it, so callers
 * reach both views through fields instead of looking them up by id.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class AppSettingOptionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerAppSettingOption;

  public AppSettingOptionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerAppSettingOption) {
    this.rootView = rootView;
    this.recyclerAppSettingOption = recyclerAppSettingOption;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returned as View, so callers that need the ConstraintLayout must cast it.
    return rootView;
  }
}
