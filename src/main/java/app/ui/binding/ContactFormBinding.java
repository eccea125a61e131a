/*
 * Holds the views of a contact form whose root is a NestedScrollView, so callers reach each child
 * through a public final field rather than by id lookups. The class only stores references: it
 * builds no views, and getRoot returns the scroll view typed as View, as ViewBinding requires.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.hbb20.CountryCodePicker;

import dortavio.core.ui.view.OutlinedBoxWithHint;

public final class ContactFormBinding implements ViewBinding {

    /**
     * Private and reached only through getRoot, which widens it to View, so scroll-specific calls
     * need a cast.
     */
    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final LinearLayout addFromContactContainer;

    @NonNull
    public final MaterialButton buttonSave;

    @NonNull
    public final OutlinedBoxWithHint codeContainer;

    @NonNull
    public final TextInputEditText emailInput;

    /**
     * The TextInputLayout shows the hint and the error, while the typed text is read from
     * emailInput.
     */
    @NonNull
    public final TextInputLayout emailInputContainer;

    @NonNull
    public final LinearLayout maydayNotificationWarning;

    @NonNull
    public final TextInputLayout nameContainer;

    @NonNull
    public final TextInputEditText nameInput;

    /**
     * Country code picker from the com.hbb20 library; the binding does not link it to phoneInput.
     */
    @NonNull
    public final CountryCodePicker phoneCountryPicker;

    @NonNull
    public final TextInputEditText phoneInput;

    @NonNull
    public final TextInputLayout phoneInputContainer;

    public ContactFormBinding(@NonNull NestedScrollView rootView,
                              @NonNull LinearLayout addFromContactContainer,
                              @NonNull MaterialButton buttonSave,
                              @NonNull OutlinedBoxWithHint codeContainer,
                              @NonNull TextInputEditText emailInput,
                              @NonNull TextInputLayout emailInputContainer,
                              @NonNull LinearLayout maydayNotificationWarning,
                              @NonNull TextInputLayout nameContainer,
                              @NonNull TextInputEditText nameInput,
                              @NonNull CountryCodePicker phoneCountryPicker,
                              @NonNull TextInputEditText phoneInput,
                              @NonNull TextInputLayout phoneInputContainer) {
        this.rootView = rootView;
        this.addFromContactContainer = addFromContactContainer;
        this.buttonSave = buttonSave;
        this.codeContainer = codeContainer;
        this.emailInput = emailInput;
        this.emailInputContainer = emailInputContainer;
        this.maydayNotificationWarning = maydayNotificationWarning;
        this.nameContainer = nameContainer;
        this.nameInput = nameInput;
        this.phoneCountryPicker = phoneCountryPicker;
        this.phoneInput = phoneInput;
        this.phoneInputContainer = phoneInputContainer;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

}
