/*
 * Gathers the views of one inflated sign-up layout under a ConstraintLayout root. It holds name,
 * email, password and confirm-password inputs, each paired with a TextInputLayout container except
 * that the name input sits in firstNameInputContainer. It also holds a sign-up button, a country
 * picker box, an error text, a progress wrapper and a loading message. The country row comes as a
 * nested binding rather than a plain view. Screen code reads the public final fields and shows
 * getRoot.
 */
package binding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import dortavio.core.ui.view.OutlinedBoxWithHint;

import com.gardatec.dortavio.databinding.RowCountryFlagBinding;

public final class SignupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnSignup;

  @NonNull
  public final TextInputLayout confirmPassInputContainer;

  /**
   * OutlinedBoxWithHint is a project view type; this binding only stores the reference and adds no
   * behaviour of its own.
   */
  @NonNull
  public final OutlinedBoxWithHint countries;

  @NonNull
  public final TextInputEditText editConPassword;

  @NonNull
  public final TextInputEditText editEmail;

  @NonNull
  public final TextInputEditText editName;

  @NonNull
  public final TextInputEditText editPassword;

  @NonNull
  public final TextInputLayout emailInputContainer;

  @NonNull
  public final TextView errorTextView;

  @NonNull
  public final TextInputLayout firstNameInputContainer;

  /**
   * This is another binding, not a view, so the children of the country row are reached through
   * this field's own fields rather than from here.
   */
  @NonNull
  public final RowCountryFlagBinding layoutCountry;

  @NonNull
  public final TextInputLayout passwordInputContainer;

  /**
   * Unlike in the login and reset bindings, this progress wrapper is a LinearLayout, so code
   * shared between the screens cannot treat all three wrappers as the same type.
   */
  @NonNull
  public final LinearLayout progressBarWrapper;

  @NonNull
  public final MaterialTextView txtLoadingMessage;

  /**
   * Fifteen arguments are stored in declaration order without checks. The four TextInputEditTexts
   * and four TextInputLayouts share types, so passing two of them in swapped positions compiles
   * but binds the wrong field.
   */
  public SignupBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton btnSignup,
      @NonNull TextInputLayout confirmPassInputContainer, @NonNull OutlinedBoxWithHint countries,
      @NonNull TextInputEditText editConPassword, @NonNull TextInputEditText editEmail,
      @NonNull TextInputEditText editName, @NonNull TextInputEditText editPassword,
      @NonNull TextInputLayout emailInputContainer, @NonNull TextView errorTextView,
      @NonNull TextInputLayout firstNameInputContainer, @NonNull RowCountryFlagBinding layoutCountry,
      @NonNull TextInputLayout passwordInputContainer,
      @NonNull LinearLayout progressBarWrapper, @NonNull MaterialTextView txtLoadingMessage) {
    this.rootView = rootView;
    this.btnSignup = btnSignup;
    this.confirmPassInputContainer = confirmPassInputContainer;
    this.countries = countries;
    this.editConPassword = editConPassword;
    this.editEmail = editEmail;
    this.editName = editName;
    this.editPassword = editPassword;
    this.emailInputContainer = emailInputContainer;
    this.errorTextView = errorTextView;
    this.firstNameInputContainer = firstNameInputContainer;
    this.layoutCountry = layoutCountry;
    this.passwordInputContainer = passwordInputContainer;
    this.progressBarWrapper = progressBarWrapper;
    this.txtLoadingMessage = txtLoadingMessage;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
