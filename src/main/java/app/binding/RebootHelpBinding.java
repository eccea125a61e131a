/*
 * Keeps final references to a ConstraintLayout root with four TextViews and one MaterialButton;
 * two of the TextViews have button names.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

public final class RebootHelpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as TextView despite its name, so only TextView methods are available without a cast.
   */
  @NonNull
  public final TextView buttonCheckBtConnection;

  @NonNull
  public final TextView buttonHowCanReboot;

  @NonNull
  public final MaterialButton buttonSearchAgain;

  @NonNull
  public final TextView tvCouldntFind;

  @NonNull
  public final TextView tvReboot;

  /**
   * Four of the five children are TextViews, so the compiler accepts them in any order; only
   * buttonSearchAgain is checked by type.
   */
  public RebootHelpBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView buttonCheckBtConnection, @NonNull TextView buttonHowCanReboot,
      @NonNull MaterialButton buttonSearchAgain, @NonNull TextView tvCouldntFind,
      @NonNull TextView tvReboot) {
    this.rootView = rootView;
    this.buttonCheckBtConnection = buttonCheckBtConnection;
    this.buttonHowCanReboot = buttonHowCanReboot;
    this.buttonSearchAgain = buttonSearchAgain;
    this.tvCouldntFind = tvCouldntFind;
    this.tvReboot = tvReboot;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
