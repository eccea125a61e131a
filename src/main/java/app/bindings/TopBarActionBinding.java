/*
 * Holds a top bar's views under a ConstraintLayout root. They are a MaterialButton, a close
 * ImageView, a title TextView, a nested topBar ConstraintLayout and a topLine View, the same names
 * RewardDetailBinding uses for these parts.
 */
package app.bindings;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

public final class TopBarActionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonAction;

  @NonNull
  public final ImageView buttonClose;

  @NonNull
  public final TextView title;

  /**
   * A ConstraintLayout distinct from rootView. The two share a type, so constructor arguments must
   * not be swapped.
   */
  @NonNull
  public final ConstraintLayout topBar;

  @NonNull
  public final View topLine;

  public TopBarActionBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonAction, @NonNull ImageView buttonClose,
      @NonNull TextView title, @NonNull ConstraintLayout topBar, @NonNull View topLine) {
    this.rootView = rootView;
    this.buttonAction = buttonAction;
    this.buttonClose = buttonClose;
    this.title = title;
    this.topBar = topBar;
    this.topLine = topLine;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
