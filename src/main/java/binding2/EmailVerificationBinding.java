/*
 * Holds typed references to the views of one inflated layout: a ConstraintLayout root with an
 * image, two text views and a continue button. Callers reach these as final fields instead of
 * looking them up each time. getRoot returns the root, as ViewBinding requires.
 */
package binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

public final class EmailVerificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgEmail;

  @NonNull
  public final TextView instructions;

  @NonNull
  public final MaterialButton registrationContinueButton;

  @NonNull
  public final TextView title;

  /**
   * The parameters come in a different order from the fields, with rootView fourth, so positional
   * callers must match them carefully. Each argument is stored as given, with no checks.
   */
  public EmailVerificationBinding(@NonNull ImageView imgEmail, @NonNull TextView instructions,
      @NonNull TextView title, @NonNull ConstraintLayout rootView,
      @NonNull MaterialButton registrationContinueButton) {
    this.rootView = rootView;
    this.imgEmail = imgEmail;
    this.instructions = instructions;
    this.registrationContinueButton = registrationContinueButton;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
