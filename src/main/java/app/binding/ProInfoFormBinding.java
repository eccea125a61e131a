/*
 * Holds the views of a form with name, email and phone inputs, a country code picker, two outlined
 * selection boxes and a save button, under a scrolling NestedScrollView root. layoutCountry is
 * itself a binding object for a nested row, so its views are reached one level deeper. Text inputs
 * come as TextInputLayout and TextInputEditText pairs, so errors go on the container while text is
 * read from the edit field. getRoot returns the scroll view.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.hbb20.CountryCodePicker;

import com.gardatec.dortavio.databinding.RowCountryFlagBinding;
import dortavio.core.ui.view.OutlinedBoxWithHint;

public final class ProInfoFormBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final MaterialButton btnProInfoSave;

  /**
   * codeContainer and countriesContainer use OutlinedBoxWithHint from the app's own UI package
   * rather than a Material text field, so their hint and outline behavior is defined in that
   * class.
   */
  @NonNull
  public final OutlinedBoxWithHint codeContainer;

  @NonNull
  public final OutlinedBoxWithHint countriesContainer;

  @NonNull
  public final TextInputLayout emailContainer;

  @NonNull
  public final TextInputEditText emailInput;

  @NonNull
  public final RowCountryFlagBinding layoutCountry;

  @NonNull
  public final TextInputLayout nameContainer;

  @NonNull
  public final TextInputEditText nameInput;

  /**
   * phoneCountryPicker and phoneInput are separate views. Code that needs both the selected
   * country code and the typed number has to read each one.
   */
  @NonNull
  public final CountryCodePicker phoneCountryPicker;

  @NonNull
  public final TextInputEditText phoneInput;

  @NonNull
  public final TextInputLayout phoneInputContainer;

  public ProInfoFormBinding(@NonNull NestedScrollView rootView,
      @NonNull MaterialButton btnProInfoSave, @NonNull OutlinedBoxWithHint codeContainer,
      @NonNull OutlinedBoxWithHint countriesContainer, @NonNull TextInputLayout emailContainer,
      @NonNull TextInputEditText emailInput, @NonNull RowCountryFlagBinding layoutCountry,
      @NonNull TextInputLayout nameContainer, @NonNull TextInputEditText nameInput,
      @NonNull CountryCodePicker phoneCountryPicker, @NonNull TextInputEditText phoneInput,
      @NonNull TextInputLayout phoneInputContainer) {
    this.rootView = rootView;
    this.btnProInfoSave = btnProInfoSave;
    this.codeContainer = codeContainer;
    this.countriesContainer = countriesContainer;
    this.emailContainer = emailContainer;
    this.emailInput = emailInput;
    this.layoutCountry = layoutCountry;
    this.nameContainer = nameContainer;
    this.nameInput = nameInput;
    this.phoneCountryPicker = phoneCountryPicker;
    this.phoneInput = phoneInput;
    this.phoneInputContainer = phoneInputContainer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
