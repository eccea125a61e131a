/*
 * Binds the emergency personal info layout, whose root is a ConstraintLayout, and gives typed
 * access to its fourteen child views. These are first and last name, phone, allergy and medication
 * fields with their containers, plus a country picker, a blood spinner, a progress indicator and a
 * save button. The inflate overloads create the tree detached from any parent and pass the layout
 * root to bind. bind resolves every ID in field order, and any absent view aborts construction
 * with a NullPointerException that names it, so a partly built binding is never returned.
 */
package dortavio.feature.emergency.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.hbb20.CountryCodePicker;

import dortavio.feature.emergency.R;

public final class FragmentEmergencyMyInfoDetailsBinding implements ViewBinding {
  /**
   * Unlike the contact and insurance detail bindings, the root here is a ConstraintLayout, and
   * getRoot returns that concrete type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as a plain Button rather than MaterialButton, so the view under button_save_my_info must
   * be a Button or a subclass of it.
   */
  @NonNull
  public final Button buttonSaveMyInfo;

  @NonNull
  public final TextInputLayout firstNameContainer;

  @NonNull
  public final TextInputEditText firstNameInput;

  @NonNull
  public final TextInputLayout knowAllergiesContainer;

  @NonNull
  public final TextInputEditText knowAllergiesInput;

  @NonNull
  public final TextInputLayout lastNameContainer;

  @NonNull
  public final TextInputEditText lastNameInput;

  @NonNull
  public final TextInputLayout medicationContainer;

  @NonNull
  public final TextInputEditText medicationInput;

  @NonNull
  public final CountryCodePicker phoneCountryPicker;

  @NonNull
  public final TextInputEditText phoneInput;

  @NonNull
  public final TextInputLayout phoneInputContainer;

  /**
   * Looked up by the camel-case ID progressBar, unlike the snake-case IDs of the other views.
   * Renaming that ID in the layout alone breaks bind.
   */
  @NonNull
  public final LinearProgressIndicator progressBar;

  /**
   * Only the spinner view is held here. Its items and adapter are not set in this class, so code
   * using the binding must supply them.
   */
  @NonNull
  public final AppCompatSpinner spinnerBlood;

  private FragmentEmergencyMyInfoDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonSaveMyInfo, @NonNull TextInputLayout firstNameContainer,
      @NonNull TextInputEditText firstNameInput, @NonNull TextInputLayout knowAllergiesContainer,
      @NonNull TextInputEditText knowAllergiesInput, @NonNull TextInputLayout lastNameContainer,
      @NonNull TextInputEditText lastNameInput, @NonNull TextInputLayout medicationContainer,
      @NonNull TextInputEditText medicationInput, @NonNull CountryCodePicker phoneCountryPicker,
      @NonNull TextInputEditText phoneInput, @NonNull TextInputLayout phoneInputContainer,
      @NonNull LinearProgressIndicator progressBar, @NonNull AppCompatSpinner spinnerBlood) {
    this.rootView = rootView;
    this.buttonSaveMyInfo = buttonSaveMyInfo;
    this.firstNameContainer = firstNameContainer;
    this.firstNameInput = firstNameInput;
    this.knowAllergiesContainer = knowAllergiesContainer;
    this.knowAllergiesInput = knowAllergiesInput;
    this.lastNameContainer = lastNameContainer;
    this.lastNameInput = lastNameInput;
    this.medicationContainer = medicationContainer;
    this.medicationInput = medicationInput;
    this.phoneCountryPicker = phoneCountryPicker;
    this.phoneInput = phoneInput;
    this.phoneInputContainer = phoneInputContainer;
    this.progressBar = progressBar;
    this.spinnerBlood = spinnerBlood;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEmergencyMyInfoDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment. The returned root has no parent-derived layout
    // params until the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEmergencyMyInfoDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and attaching below keeps the inflated root as the value handed to bind.
    // Letting the inflater attach would return the parent instead.
    View root = inflater.inflate(R.layout.fragment_emergency_my_info_details, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; a null parent throws at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEmergencyMyInfoDetailsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      // Lookups start with the save button and end with the spinner. The first one that comes back
      // null decides which ID the exception names.
      id = R.id.button_save_my_info;
      Button buttonSaveMyInfo = ViewBindings.findChildViewById(rootView, id);
      if (buttonSaveMyInfo == null) {
        break missingId;
      }

      id = R.id.first_name_container;
      TextInputLayout firstNameContainer = ViewBindings.findChildViewById(rootView, id);
      if (firstNameContainer == null) {
        break missingId;
      }

      id = R.id.first_name_input;
      TextInputEditText firstNameInput = ViewBindings.findChildViewById(rootView, id);
      if (firstNameInput == null) {
        break missingId;
      }

      id = R.id.know_allergies_container;
      TextInputLayout knowAllergiesContainer = ViewBindings.findChildViewById(rootView, id);
      if (knowAllergiesContainer == null) {
        break missingId;
      }

      id = R.id.know_allergies_input;
      TextInputEditText knowAllergiesInput = ViewBindings.findChildViewById(rootView, id);
      if (knowAllergiesInput == null) {
        break missingId;
      }

      id = R.id.last_name_container;
      TextInputLayout lastNameContainer = ViewBindings.findChildViewById(rootView, id);
      if (lastNameContainer == null) {
        break missingId;
      }

      id = R.id.last_name_input;
      TextInputEditText lastNameInput = ViewBindings.findChildViewById(rootView, id);
      if (lastNameInput == null) {
        break missingId;
      }

      id = R.id.medication_container;
      TextInputLayout medicationContainer = ViewBindings.findChildViewById(rootView, id);
      if (medicationContainer == null) {
        break missingId;
      }

      id = R.id.medication_input;
      TextInputEditText medicationInput = ViewBindings.findChildViewById(rootView, id);
      if (medicationInput == null) {
        break missingId;
      }

      id = R.id.phone_country_picker;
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

      id = R.id.progressBar;
      // Like the other lookups, this searches only below rootView, so an ID set on the root itself
      // would not be found.
      LinearProgressIndicator progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.spinner_blood;
      AppCompatSpinner spinnerBlood = ViewBindings.findChildViewById(rootView, id);
      if (spinnerBlood == null) {
        break missingId;
      }

      // Reached only when all fourteen views exist. The cast requires a ConstraintLayout root and
      // throws ClassCastException otherwise.
      return new FragmentEmergencyMyInfoDetailsBinding((ConstraintLayout) rootView, buttonSaveMyInfo,
          firstNameContainer, firstNameInput, knowAllergiesContainer, knowAllergiesInput,
          lastNameContainer, lastNameInput, medicationContainer, medicationInput, phoneCountryPicker,
          phoneInput, phoneInputContainer, progressBar, spinnerBlood);
    }
    // Converts the failing ID into its resource name. For example, when only the spinner is
    // absent, the message names spinner_blood.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
