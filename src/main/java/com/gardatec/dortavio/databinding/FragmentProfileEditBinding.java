/*
 * Gives typed access to the fragment_profile_edit layout, whose root is a NestedScrollView holding
 * eleven required views. These are a save button, two OutlinedBoxWithHint containers, a Spinner,
 * three TextInputLayout containers, three TextInputEditText fields and a CountryCodePicker. The
 * inflate overloads create the tree and pass it to bind. Bind resolves all eleven ids in order and
 * calls the private constructor only if none is missing, so each public field is non-null. The
 * object holds view references only.
 */
package com.gardatec.dortavio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardatec.dortavio.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.hbb20.CountryCodePicker;

import dortavio.core.ui.view.OutlinedBoxWithHint;

public final class FragmentProfileEditBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final MaterialButton btnProInfoSave;

  @NonNull
  public final OutlinedBoxWithHint codeContainer;

  @NonNull
  public final OutlinedBoxWithHint countriesContainer;

  @NonNull
  public final Spinner countriesSpinner;

  /**
   * The containers and inputs are separate fields: emailContainer and emailInput, nameContainer
   * and nameInput, and phoneInputContainer and phoneInput each need their own id in the layout.
   */
  @NonNull
  public final TextInputLayout emailContainer;

  @NonNull
  public final TextInputEditText emailInput;

  @NonNull
  public final TextInputLayout nameContainer;

  @NonNull
  public final TextInputEditText nameInput;

  @NonNull
  public final CountryCodePicker phoneCountryPicker;

  @NonNull
  public final TextInputEditText phoneInput;

  @NonNull
  public final TextInputLayout phoneInputContainer;

  /**
   * Private, so instances come only from bind; a new view must be added to this signature, the
   * fields and bind together.
   */
  private FragmentProfileEditBinding(@NonNull NestedScrollView rootView,
      @NonNull MaterialButton btnProInfoSave, @NonNull OutlinedBoxWithHint codeContainer,
      @NonNull OutlinedBoxWithHint countriesContainer, @NonNull Spinner countriesSpinner,
      @NonNull TextInputLayout emailContainer, @NonNull TextInputEditText emailInput,
      @NonNull TextInputLayout nameContainer, @NonNull TextInputEditText nameInput,
      @NonNull CountryCodePicker phoneCountryPicker, @NonNull TextInputEditText phoneInput,
      @NonNull TextInputLayout phoneInputContainer) {
    this.rootView = rootView;
    this.btnProInfoSave = btnProInfoSave;
    this.codeContainer = codeContainer;
    this.countriesContainer = countriesContainer;
    this.countriesSpinner = countriesSpinner;
    this.emailContainer = emailContainer;
    this.emailInput = emailInput;
    this.nameContainer = nameContainer;
    this.nameInput = nameInput;
    this.phoneCountryPicker = phoneCountryPicker;
    this.phoneInput = phoneInput;
    this.phoneInputContainer = phoneInputContainer;
  }

  /**
   * Returns NestedScrollView instead of View, so scrolling methods are available without a cast.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root's layout_ attributes produce no
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; parent only supplies layout params, and attachment is
    // handled by the check that follows.
    View root = inflater.inflate(R.layout.fragment_profile_edit, parent, false);
    // A true flag with a null parent throws a NullPointerException from addView before any binding
    // happens.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding after attachment means a missing view is reported after the root is already in
    // parent.
    return bind(root);
  }

  @NonNull
  public static FragmentProfileEditBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // Each id is stored before its search, so after a break id names the first of the eleven
    // lookups that returned null.
    missingId: {
      id = R.id.btnProInfoSave;
      MaterialButton btnProInfoSave = ViewBindings.findChildViewById(rootView, id);
      if (btnProInfoSave == null) {
        break missingId;
      }

      // Ids such as code_container and countries_container map to camel-case fields codeContainer
      // and countriesContainer.
      id = R.id.code_container;
      // The generic lookup casts at this assignment to OutlinedBoxWithHint; a different view class
      // under this id throws ClassCastException.
      OutlinedBoxWithHint codeContainer = ViewBindings.findChildViewById(rootView, id);
      if (codeContainer == null) {
        break missingId;
      }

      id = R.id.countries_container;
      OutlinedBoxWithHint countriesContainer = ViewBindings.findChildViewById(rootView, id);
      if (countriesContainer == null) {
        break missingId;
      }

      id = R.id.countriesSpinner;
      Spinner countriesSpinner = ViewBindings.findChildViewById(rootView, id);
      if (countriesSpinner == null) {
        break missingId;
      }

      id = R.id.email_container;
      TextInputLayout emailContainer = ViewBindings.findChildViewById(rootView, id);
      if (emailContainer == null) {
        break missingId;
      }

      id = R.id.email_input;
      TextInputEditText emailInput = ViewBindings.findChildViewById(rootView, id);
      if (emailInput == null) {
        break missingId;
      }

      id = R.id.name_container;
      TextInputLayout nameContainer = ViewBindings.findChildViewById(rootView, id);
      if (nameContainer == null) {
        break missingId;
      }

      id = R.id.name_input;
      TextInputEditText nameInput = ViewBindings.findChildViewById(rootView, id);
      if (nameInput == null) {
        break missingId;
      }

      id = R.id.phone_country_picker;
      // The cast to CountryCodePicker also happens at assignment, so this id must refer to that
      // picker class or a subclass of it.
      CountryCodePicker phoneCountryPicker = ViewBindings.findChildViewById(rootView, id);
      if (phoneCountryPicker == null) {
        break missingId;
      }

      id = R.id.phone_input;
      TextInputEditText phoneInput = ViewBindings.findChildViewById(rootView, id);
      if (phoneInput == null) {
        break missingId;
      }

      id = R.id.phone_input_container;
      TextInputLayout phoneInputContainer = ViewBindings.findChildViewById(rootView, id);
      if (phoneInputContainer == null) {
        break missingId;
      }

      // The root must be a NestedScrollView for this cast to succeed, even when every child lookup
      // passed.
      return new FragmentProfileEditBinding((NestedScrollView) rootView, btnProInfoSave,
          codeContainer, countriesContainer, countriesSpinner, emailContainer, emailInput,
          nameContainer, nameInput, phoneCountryPicker, phoneInput, phoneInputContainer);
    }
    // A missing phone_input is reported with a name in package:id/phone_input form, taken from the
    // resource table instead of the raw int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
