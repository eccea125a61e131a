/*
 * Binds the fourteen views of the fragment_signup layout to typed public fields under a
 * ConstraintLayout root. These are the name, email, password and confirm fields with their
 * containers, the country picker pieces, the error text, the signup button and the loading views.
 * Both inflate methods inflate the layout and end in bind. bind looks up every view in a fixed
 * order and constructs the binding only when all are present, so a returned binding never holds a
 * null field.
 */
package dortavio.feature.authentication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import dortavio.core.ui.view.OutlinedBoxWithHint;
import dortavio.feature.authentication.R;

public final class FragmentSignupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnSignup;

  @NonNull
  public final TextInputLayout confirmPassInputContainer;

  /**
   * countries is the custom OutlinedBoxWithHint type, so the layout's view with this id must be
   * that class, or a subclass of it.
   */
  @NonNull
  public final OutlinedBoxWithHint countries;

  @NonNull
  public final Spinner countriesSpinner;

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

  @NonNull
  public final TextInputLayout passwordInputContainer;

  /**
   * Here the wrapper is a LinearLayout, but the reset-password binding types the same
   * progress_bar_wrapper id as a RelativeLayout. Only View methods are common to both screens'
   * fields.
   */
  @NonNull
  public final LinearLayout progressBarWrapper;

  @NonNull
  public final MaterialTextView txtLoadingMessage;

  /**
   * Private, so bind is the only way in, and it calls this only after all fourteen lookups
   * succeed.
   */
  private FragmentSignupBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnSignup, @NonNull TextInputLayout confirmPassInputContainer,
      @NonNull OutlinedBoxWithHint countries, @NonNull Spinner countriesSpinner,
      @NonNull TextInputEditText editConPassword, @NonNull TextInputEditText editEmail,
      @NonNull TextInputEditText editName, @NonNull TextInputEditText editPassword,
      @NonNull TextInputLayout emailInputContainer, @NonNull TextView errorTextView,
      @NonNull TextInputLayout firstNameInputContainer,
      @NonNull TextInputLayout passwordInputContainer, @NonNull LinearLayout progressBarWrapper,
      @NonNull MaterialTextView txtLoadingMessage) {
    this.rootView = rootView;
    this.btnSignup = btnSignup;
    this.confirmPassInputContainer = confirmPassInputContainer;
    this.countries = countries;
    this.countriesSpinner = countriesSpinner;
    this.editConPassword = editConPassword;
    this.editEmail = editEmail;
    this.editName = editName;
    this.editPassword = editPassword;
    this.emailInputContainer = emailInputContainer;
    this.errorTextView = errorTextView;
    this.firstNameInputContainer = firstNameInputContainer;
    this.passwordInputContainer = passwordInputContainer;
    this.progressBarWrapper = progressBarWrapper;
    this.txtLoadingMessage = txtLoadingMessage;
  }

  /**
   * Returns the ConstraintLayout passed to bind, the top-level view that holds all the bound
   * fields.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSignupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no container LayoutParams and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSignupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for LayoutParams, with attach forced off. This way the inflater
    // returns the layout root itself and not the parent.
    View root = inflater.inflate(R.layout.fragment_signup, parent, false);
    // A true flag requires a non-null parent; otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSignupBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with id still set,
    // without a nested if for each view.
    missingId: {
      id = R.id.btnSignup;
      // Lookups run in this order, so when several views are missing, the exception names only the
      // first. Each lookup's result is cast to its variable's type, so a different widget class
      // under the id throws ClassCastException.
      MaterialButton btnSignup = ViewBindings.findChildViewById(rootView, id);
      if (btnSignup == null) {
        break missingId;
      }

      id = R.id.confirmPassInputContainer;
      TextInputLayout confirmPassInputContainer = ViewBindings.findChildViewById(rootView, id);
      if (confirmPassInputContainer == null) {
        break missingId;
      }

      id = R.id.countries;
      OutlinedBoxWithHint countries = ViewBindings.findChildViewById(rootView, id);
      if (countries == null) {
        break missingId;
      }

      id = R.id.countriesSpinner;
      Spinner countriesSpinner = ViewBindings.findChildViewById(rootView, id);
      if (countriesSpinner == null) {
        break missingId;
      }

      id = R.id.editConPassword;
      TextInputEditText editConPassword = ViewBindings.findChildViewById(rootView, id);
      if (editConPassword == null) {
        break missingId;
      }

      id = R.id.editEmail;
      TextInputEditText editEmail = ViewBindings.findChildViewById(rootView, id);
      if (editEmail == null) {
        break missingId;
      }

      id = R.id.editName;
      TextInputEditText editName = ViewBindings.findChildViewById(rootView, id);
      if (editName == null) {
        break missingId;
      }

      id = R.id.editPassword;
      TextInputEditText editPassword = ViewBindings.findChildViewById(rootView, id);
      if (editPassword == null) {
        break missingId;
      }

      // Ids mix camelCase and snake_case, as progress_bar_wrapper below shows, while fields are
      // always camelCase. Search the layout by the R.id name, not the field name.
      id = R.id.emailInputContainer;
      TextInputLayout emailInputContainer = ViewBindings.findChildViewById(rootView, id);
      if (emailInputContainer == null) {
        break missingId;
      }

      id = R.id.errorTextView;
      TextView errorTextView = ViewBindings.findChildViewById(rootView, id);
      if (errorTextView == null) {
        break missingId;
      }

      id = R.id.firstNameInputContainer;
      TextInputLayout firstNameInputContainer = ViewBindings.findChildViewById(rootView, id);
      if (firstNameInputContainer == null) {
        break missingId;
      }

      id = R.id.passwordInputContainer;
      TextInputLayout passwordInputContainer = ViewBindings.findChildViewById(rootView, id);
      if (passwordInputContainer == null) {
        break missingId;
      }

      id = R.id.progress_bar_wrapper;
      LinearLayout progressBarWrapper = ViewBindings.findChildViewById(rootView, id);
      if (progressBarWrapper == null) {
        break missingId;
      }

      id = R.id.txtLoadingMessage;
      MaterialTextView txtLoadingMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtLoadingMessage == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout; any other root
      // throws ClassCastException.
      return new FragmentSignupBinding((ConstraintLayout) rootView, btnSignup,
          confirmPassInputContainer, countries, countriesSpinner, editConPassword, editEmail,
          editName, editPassword, emailInputContainer, errorTextView, firstNameInputContainer,
          passwordInputContainer, progressBarWrapper, txtLoadingMessage);
    }
    // getResourceName turns the missing id into a package:id/entry name, for example one ending in
    // id/editEmail, so the message shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
