/*
 * Holds three TextViews named for adding a widget, starting edit mode and exiting it, under a
 * LinearLayout root. It stores the references and nothing more.
 */
package app.bindings;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class EditModeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAddWidget;

  @NonNull
  public final TextView tvExitEditMode;

  @NonNull
  public final TextView tvStartEditMode;

  /**
   * Parameters follow alphabetical order: tvAddWidget, tvExitEditMode, then tvStartEditMode. The
   * start and exit views are all TextViews, so a mix-up compiles and binds the wrong control.
   */
  public EditModeBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAddWidget,
      @NonNull TextView tvExitEditMode, @NonNull TextView tvStartEditMode) {
    this.rootView = rootView;
    this.tvAddWidget = tvAddWidget;
    this.tvExitEditMode = tvExitEditMode;
    this.tvStartEditMode = tvStartEditMode;
  }

  @NonNull
  public LinearLayout getRootView() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
