/*
 * Holds typed references to the eleven child views of the emergency insurance details layout,
 * rooted in a NestedScrollView, covering carrier, policy, email and phone fields plus a save
 * button. Either inflate overload creates the tree without attaching it and hands the root to
 * bind. bind resolves each ID in turn and constructs the binding only when all are present, while
 * a missing ID ends in a NullPointerException naming that view.
 */
package dortavio.feature.emergency.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.hbb20.CountryCodePicker;

import dortavio.core.ui.view.OutlinedBoxWithHint;
import dortavio.feature.emergency.R;

public final class FragmentEmergencyInsuranceDetailsBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final MaterialButton buttonSave;

  /**
   * Each text field comes as a TextInputLayout container paired with its TextInputEditText. The
   * container and the input are separate fields, and bind requires both.
   */
  @NonNull
  public final TextInputLayout carrierContainer;

  @NonNull
  public final TextInputEditText carrierInput;

  /**
   * Shares the code_container ID with the contact details layout. Lookups are scoped to this
   * rootView, so the two layouts do not interfere.
   */
  @NonNull
  public final OutlinedBoxWithHint codeContainer;

  @NonNull
  public final TextInputEditText emailInput;

  @NonNull
  public final TextInputLayout emailInputContainer;

  @NonNull
  public final CountryCodePicker phoneCountryPicker;

  @NonNull
  public final TextInputEditText phoneInput;

  @NonNull
  public final TextInputLayout phoneInputContainer;

  @NonNull
  public final TextInputEditText policyInput;

  @NonNull
  public final TextInputLayout policyInputContainer;

  private FragmentEmergencyInsuranceDetailsBinding(@NonNull NestedScrollView rootView,
      @NonNull MaterialButton buttonSave, @NonNull TextInputLayout carrierContainer,
      @NonNull TextInputEditText carrierInput, @NonNull OutlinedBoxWithHint codeContainer,
      @NonNull TextInputEditText emailInput, @NonNull TextInputLayout emailInputContainer,
      @NonNull CountryCodePicker phoneCountryPicker, @NonNull TextInputEditText phoneInput,
      @NonNull TextInputLayout phoneInputContainer, @NonNull TextInputEditText policyInput,
      @NonNull TextInputLayout policyInputContainer) {
    this.rootView = rootView;
    this.buttonSave = buttonSave;
    this.carrierContainer = carrierContainer;
    this.carrierInput = carrierInput;
    this.codeContainer = codeContainer;
    this.emailInput = emailInput;
    this.emailInputContainer = emailInputContainer;
    this.phoneCountryPicker = phoneCountryPicker;
    this.phoneInput = phoneInput;
    this.phoneInputContainer = phoneInputContainer;
    this.policyInput = policyInput;
    this.policyInputContainer = policyInputContainer;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEmergencyInsuranceDetailsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, so the caller must attach the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEmergencyInsuranceDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by hand afterward, so the value passed to bind is always this
    // layout's root and not the parent that inflate returns when attaching.
    View root = inflater.inflate(R.layout.fragment_emergency_insurance_details, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEmergencyInsuranceDetailsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      // id is reassigned before each lookup so that, after a break, it still names the view that
      // failed. Checks stop at the first gap.
      id = R.id.button_save;
      MaterialButton buttonSave = ViewBindings.findChildViewById(rootView, id);
      if (buttonSave == null) {
        break missingId;
      }

      id = R.id.carrier_container;
      TextInputLayout carrierContainer = ViewBindings.findChildViewById(rootView, id);
      if (carrierContainer == null) {
        break missingId;
      }

      // carrier_container is checked before carrier_input, so if both are missing the message
      // reports carrier_container.
      id = R.id.carrier_input;
      TextInputEditText carrierInput = ViewBindings.findChildViewById(rootView, id);
      if (carrierInput == null) {
        break missingId;
      }

      id = R.id.code_container;
      OutlinedBoxWithHint codeContainer = ViewBindings.findChildViewById(rootView, id);
      if (codeContainer == null) {
        break missingId;
      }

      id = R.id.email_input;
      TextInputEditText emailInput = ViewBindings.findChildViewById(rootView, id);
      if (emailInput == null) {
        break missingId;
      }

      id = R.id.email_input_container;
      TextInputLayout emailInputContainer = ViewBindings.findChildViewById(rootView, id);
      if (emailInputContainer == null) {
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

      id = R.id.policy_input;
      TextInputEditText policyInput = ViewBindings.findChildViewById(rootView, id);
      if (policyInput == null) {
        break missingId;
      }

      id = R.id.policy_input_container;
      TextInputLayout policyInputContainer = ViewBindings.findChildViewById(rootView, id);
      if (policyInputContainer == null) {
        break missingId;
      }

      // The root is cast to NestedScrollView. A layout whose root is another type passes every
      // lookup yet throws ClassCastException here.
      return new FragmentEmergencyInsuranceDetailsBinding((NestedScrollView) rootView, buttonSave,
          carrierContainer, carrierInput, codeContainer, emailInput, emailInputContainer,
          phoneCountryPicker, phoneInput, phoneInputContainer, policyInput, policyInputContainer);
    }
    // Runs only after a break. The name comes from the root's Resources, so the message shows the
    // ID's name rather than its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as NullPointerException, which is the type callers will see for any absent required
    // view in this binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
