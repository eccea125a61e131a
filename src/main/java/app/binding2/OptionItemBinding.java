/*
 * Holds typed references to the views of one option row: a label, a radio button and an inner
 * layout beneath a ConstraintLayout root. It has no inflate or bind factory, so whoever builds it
 * must find all four views and pass them to the constructor.
 */
package app.binding2;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class OptionItemBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemTxtOption;

  @NonNull
  public final ConstraintLayout layoutOption;

  @NonNull
  public final RadioButton radioModeOption;

  public OptionItemBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull TextView itemTxtOption,
      @NonNull ConstraintLayout layoutOption,
      @NonNull RadioButton radioModeOption) {
    this.rootView = rootView;
    this.itemTxtOption = itemTxtOption;
    this.layoutOption = layoutOption;
    this.radioModeOption = radioModeOption;
  }

  @NonNull
  public final ConstraintLayout getRootLayout() {
    return rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
