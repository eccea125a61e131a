/*
 * Holds a ConstraintLayout root, one MaterialButton and one RecyclerView in final fields set by
 * the constructor.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

public final class SettingsApplyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonApply;

  @NonNull
  public final RecyclerView rvSettings;

  /**
   * The arguments differ in type, so a call with them in the wrong order fails to compile.
   */
  public SettingsApplyBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonApply, @NonNull RecyclerView rvSettings) {
    this.rootView = rootView;
    this.buttonApply = buttonApply;
    this.rvSettings = rvSettings;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returned as View; rootView keeps its ConstraintLayout type inside the class.
    return rootView;
  }
}
