/*
 * Holds the two answer controls of a confirm dialog with its ConstraintLayout root. buttonNo is a
 * plain TextView while buttonYes is a MaterialButton. Both are stored as given, and getRoot
 * returns the root.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

public final class ConfirmDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView buttonNo;

  @NonNull
  public final MaterialButton buttonYes;

  public ConfirmDialogBinding(@NonNull ConstraintLayout rootView, @NonNull TextView buttonNo,
      @NonNull MaterialButton buttonYes) {
    this.rootView = rootView;
    this.buttonNo = buttonNo;
    this.buttonYes = buttonYes;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
