/*
 * Holds the views of one inflated password-reset layout under a FrameLayout root. These are an
 * email input with its TextInputLayout container, a reset button, the LinearLayout grouping the
 * request form, and a RelativeLayout progress wrapper. Callers read the final fields directly and
 * use getRoot as the content.
 */
package binding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ResetPasswordBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton btnResetPassword;

  @NonNull
  public final TextInputEditText editEmail;

  @NonNull
  public final TextInputLayout emailInputContainer;

  @NonNull
  public final LinearLayout layoutRequestReset;

  @NonNull
  public final RelativeLayout progressBarWrapper;

  /**
   * Stores each of the six arguments as given, with no validation. The two layout arguments differ
   * in type, so the compiler catches a swap between them.
   */
  public ResetPasswordBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialButton btnResetPassword, @NonNull TextInputEditText editEmail,
      @NonNull TextInputLayout emailInputContainer, @NonNull LinearLayout layoutRequestReset,
      @NonNull RelativeLayout progressBarWrapper) {
    this.rootView = rootView;
    this.btnResetPassword = btnResetPassword;
    this.editEmail = editEmail;
    this.emailInputContainer = emailInputContainer;
    this.layoutRequestReset = layoutRequestReset;
    this.progressBarWrapper = progressBarWrapper;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
