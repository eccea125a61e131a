package app.binding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

/**
 * Two-button dialog with no title or message. topButton is a MaterialButton but bottomButton is a
 * plain TextView, so the two cannot be handled alike.
 */
public final class TwoButtonsDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bottomButton;

  @NonNull
  public final MaterialButton topButton;

  public TwoButtonsDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView bottomButton,
      @NonNull MaterialButton topButton) {
    this.rootView = rootView;
    this.bottomButton = bottomButton;
    this.topButton = topButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
