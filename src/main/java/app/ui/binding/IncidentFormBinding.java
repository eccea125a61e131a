package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.hbb20.CountryCodePicker;
import com.mapbox.maps.MapView;

import dortavio.core.ui.view.OutlinedBoxWithHint;

/**
 * View binding for the form layout: one final reference per view, all set once in the constructor.
 * Holding the binding keeps every referenced view, including the map, strongly reachable for as
 * long as the binding itself is reachable.
 */
public final class IncidentFormBinding implements ViewBinding {

    /**
     * Private, but exposed through both getRootView() and getRoot(), which return the same
     * instance.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextInputLayout additionalEmailContainer;

    @NonNull
    public final TextInputEditText additionalEmailInput;

    @NonNull
    public final TextView adressLabel;

    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final MaterialButton buttonSave;

    @NonNull
    public final TextView carLabel;

    @NonNull
    public final TextInputLayout carrierContainer;

    @NonNull
    public final TextInputEditText carrierInput;

    @NonNull
    public final OutlinedBoxWithHint codeContainer;

    @NonNull
    public final TextInputEditText emailInput;

    @NonNull
    public final TextInputLayout emailInputContainer;

    @NonNull
    public final TextView incidentAddressLine1;

    @NonNull
    public final TextView incidentAddressLine2;

    @NonNull
    public final TextView incidentDate;

    @NonNull
    public final SwitchCompat incidentEmailSwitch;

    @NonNull
    public final SwitchCompat incidentInsuranceSwitch;

    @NonNull
    public final MapView incidentMap;

    @NonNull
    public final TextView incidentTime;

    @NonNull
    public final TextView insuranceContainerLabel;

    @NonNull
    public final LinearLayout layoutSensor;

    @NonNull
    public final LinearLayout layoutSpeedDirection;

    @NonNull
    public final LinearLayout layoutVideos;

    @NonNull
    public final View lineAppbarNewDesign;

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

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextView progressBarText;

    @NonNull
    public final LinearLayout progressbarLayout;

    @NonNull
    public final MaterialToolbar toolbar;

    @NonNull
    public final TextView tvDirection;

    @NonNull
    public final TextView tvSensorValue;

    @NonNull
    public final TextView tvSpeed;

    @NonNull
    public final TextView tvVideosTitle;

    @NonNull
    public final TextView vehicleMakeAndModel;

    @NonNull
    public final TextView vehicleNickname;

    public IncidentFormBinding(@NonNull ConstraintLayout rootView,
                               @NonNull TextInputLayout additionalEmailContainer,
                               @NonNull TextInputEditText additionalEmailInput,
                               @NonNull TextView adressLabel,
                               @NonNull AppBarLayout appBarLayout,
                               @NonNull MaterialButton buttonSave,
                               @NonNull TextView carLabel,
                               @NonNull TextInputLayout carrierContainer,
                               @NonNull TextInputEditText carrierInput,
                               @NonNull OutlinedBoxWithHint codeContainer,
                               @NonNull TextInputEditText emailInput,
                               @NonNull TextInputLayout emailInputContainer,
                               @NonNull TextView incidentAddressLine1,
                               @NonNull TextView incidentAddressLine2,
                               @NonNull TextView incidentDate,
                               @NonNull SwitchCompat incidentEmailSwitch,
                               @NonNull SwitchCompat incidentInsuranceSwitch,
                               @NonNull MapView incidentMap,
                               @NonNull TextView incidentTime,
                               @NonNull TextView insuranceContainerLabel,
                               @NonNull LinearLayout layoutSensor,
                               @NonNull LinearLayout layoutSpeedDirection,
                               @NonNull LinearLayout layoutVideos,
                               @NonNull View lineAppbarNewDesign,
                               @NonNull CountryCodePicker phoneCountryPicker,
                               @NonNull TextInputEditText phoneInput,
                               @NonNull TextInputLayout phoneInputContainer,
                               @NonNull TextInputEditText policyInput,
                               @NonNull TextInputLayout policyInputContainer,
                               @NonNull ProgressBar progressBar,
                               @NonNull TextView progressBarText,
                               @NonNull LinearLayout progressbarLayout,
                               @NonNull MaterialToolbar toolbar,
                               @NonNull TextView tvDirection,
                               @NonNull TextView tvSensorValue,
                               @NonNull TextView tvSpeed,
                               @NonNull TextView tvVideosTitle,
                               @NonNull TextView vehicleMakeAndModel,
                               @NonNull TextView vehicleNickname) {
        // All fields are final, so a binding can never be repointed at other views; a freshly
        // inflated layout needs a new binding.
        this.rootView = rootView;
        this.additionalEmailContainer = additionalEmailContainer;
        this.additionalEmailInput = additionalEmailInput;
        this.adressLabel = adressLabel;
        this.appBarLayout = appBarLayout;
        this.buttonSave = buttonSave;
        this.carLabel = carLabel;
        this.carrierContainer = carrierContainer;
        this.carrierInput = carrierInput;
        this.codeContainer = codeContainer;
        this.emailInput = emailInput;
        this.emailInputContainer = emailInputContainer;
        this.incidentAddressLine1 = incidentAddressLine1;
        this.incidentAddressLine2 = incidentAddressLine2;
        this.incidentDate = incidentDate;
        this.incidentEmailSwitch = incidentEmailSwitch;
        this.incidentInsuranceSwitch = incidentInsuranceSwitch;
        this.incidentMap = incidentMap;
        this.incidentTime = incidentTime;
        this.insuranceContainerLabel = insuranceContainerLabel;
        this.layoutSensor = layoutSensor;
        this.layoutSpeedDirection = layoutSpeedDirection;
        this.layoutVideos = layoutVideos;
        this.lineAppbarNewDesign = lineAppbarNewDesign;
        this.phoneCountryPicker = phoneCountryPicker;
        this.phoneInput = phoneInput;
        this.phoneInputContainer = phoneInputContainer;
        this.policyInput = policyInput;
        this.policyInputContainer = policyInputContainer;
        this.progressBar = progressBar;
        this.progressBarText = progressBarText;
        this.progressbarLayout = progressbarLayout;
        this.toolbar = toolbar;
        this.tvDirection = tvDirection;
        this.tvSensorValue = tvSensorValue;
        this.tvSpeed = tvSpeed;
        this.tvVideosTitle = tvVideosTitle;
        this.vehicleMakeAndModel = vehicleMakeAndModel;
        this.vehicleNickname = vehicleNickname;
    }

    /**
     * Same object as getRoot(), but typed as ConstraintLayout so callers need no cast.
     */
    @NonNull
    public ConstraintLayout getRootView() {
        return rootView;
    }

    /**
     * ViewBinding contract: returns the top-level view this binding wraps, widened to View.
     */
    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

}
