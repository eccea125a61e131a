/*
 * Holds references to the views of a phone, email, carrier and policy form under a
 * NestedScrollView root, set once by the constructor. Nothing here inflates or looks up views, and
 * getRoot returns the root typed as View, as the ViewBinding interface requires.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.hbb20.CountryCodePicker;

import dortavio.core.ui.view.OutlinedBoxWithHint;

public final class PhoneFormBinding implements ViewBinding {

    /**
     * Kept private with no typed getter, so scroll-specific calls need a cast of getRoot's result.
     */
    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final MaterialButton buttonSave;

    /**
     * Each input is stored beside its TextInputLayout wrapper; the wrapper shows the hint and the
     * error, and the typed text belongs to the input.
     */
    @NonNull
    public final TextInputLayout carrierContainer;

    @NonNull
    public final TextInputEditText carrierInput;

    /**
     * Custom view type declared in dortavio.core.ui.view; the binding stores it as given and sets
     * nothing on it.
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

    public PhoneFormBinding(@NonNull NestedScrollView rootView,
                            @NonNull MaterialButton buttonSave,
                            @NonNull TextInputLayout carrierContainer,
                            @NonNull TextInputEditText carrierInput,
                            @NonNull OutlinedBoxWithHint codeContainer,
                            @NonNull TextInputEditText emailInput,
                            @NonNull TextInputLayout emailInputContainer,
                            @NonNull CountryCodePicker phoneCountryPicker,
                            @NonNull TextInputEditText phoneInput,
                            @NonNull TextInputLayout phoneInputContainer,
                            @NonNull TextInputEditText policyInput,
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

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

}
