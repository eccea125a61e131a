/*
 * Wraps the emergency contact details layout, whose root is a NestedScrollView, and holds direct
 * references to its twelve named child views so callers need no findViewById calls. inflate builds
 * the view tree and always ends in bind, which looks up each child by ID in a fixed order and
 * constructs the binding only when every one is found. The first absent view stops the lookup, and
 * its resource name goes into a NullPointerException. A layout that drops or renames any of these
 * IDs therefore fails at bind time rather than later.
 */
package dortavio.feature.emergency.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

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

public final class FragmentEmergencyContactDetailsBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout addFromContactContainer;

  @NonNull
  public final MaterialButton buttonSave;

  /**
   * Its lookup in bind is typed to OutlinedBoxWithHint. The layout must declare that class or a
   * subclass under code_container, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final OutlinedBoxWithHint codeContainer;

  @NonNull
  public final TextInputEditText emailInput;

  @NonNull
  public final TextInputLayout emailInputContainer;

  @NonNull
  public final ImageView imgBtnAddContact;

  @NonNull
  public final LinearLayout maydayNotificationWarning;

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

  private FragmentEmergencyContactDetailsBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout addFromContactContainer, @NonNull MaterialButton buttonSave,
      @NonNull OutlinedBoxWithHint codeContainer, @NonNull TextInputEditText emailInput,
      @NonNull TextInputLayout emailInputContainer, @NonNull ImageView imgBtnAddContact,
      @NonNull LinearLayout maydayNotificationWarning, @NonNull TextInputLayout nameContainer,
      @NonNull TextInputEditText nameInput, @NonNull CountryCodePicker phoneCountryPicker,
      @NonNull TextInputEditText phoneInput, @NonNull TextInputLayout phoneInputContainer) {
    this.rootView = rootView;
    this.addFromContactContainer = addFromContactContainer;
    this.buttonSave = buttonSave;
    this.codeContainer = codeContainer;
    this.emailInput = emailInput;
    this.emailInputContainer = emailInputContainer;
    this.imgBtnAddContact = imgBtnAddContact;
    this.maydayNotificationWarning = maydayNotificationWarning;
    this.nameContainer = nameContainer;
    this.nameInput = nameInput;
    this.phoneCountryPicker = phoneCountryPicker;
    this.phoneInput = phoneInput;
    this.phoneInputContainer = phoneInputContainer;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEmergencyContactDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout params and must be
    // attached by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEmergencyContactDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. Attaching happens on the next lines so that
    // bind always receives the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_emergency_contact_details, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEmergencyContactDetailsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      // Lookups run in this order and id always holds the ID being checked, so the exception names
      // only the first missing view. For example, with both button_save and email_input absent,
      // the message names button_save.
      id = R.id.add_from_contact_container;
      // findChildViewById searches beneath rootView and does not match rootView itself, so the
      // root's own ID cannot satisfy any of these lookups.
      LinearLayout addFromContactContainer = ViewBindings.findChildViewById(rootView, id);
      if (addFromContactContainer == null) {
        break missingId;
      }

      id = R.id.button_save;
      MaterialButton buttonSave = ViewBindings.findChildViewById(rootView, id);
      if (buttonSave == null) {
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

      id = R.id.imgBtnAddContact;
      ImageView imgBtnAddContact = ViewBindings.findChildViewById(rootView, id);
      if (imgBtnAddContact == null) {
        break missingId;
      }

      id = R.id.mayday_notification_warning;
      LinearLayout maydayNotificationWarning = ViewBindings.findChildViewById(rootView, id);
      if (maydayNotificationWarning == null) {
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

      // Reached only after all twelve lookups succeed. The cast requires the layout root to be a
      // NestedScrollView.
      return new FragmentEmergencyContactDetailsBinding((NestedScrollView) rootView,
          addFromContactContainer, buttonSave, codeContainer, emailInput, emailInputContainer,
          imgBtnAddContact, maydayNotificationWarning, nameContainer, nameInput, phoneCountryPicker,
          phoneInput, phoneInputContainer);
    }
    // Turns the numeric ID into its resource name for the message, giving the package, type and
    // entry name of the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
