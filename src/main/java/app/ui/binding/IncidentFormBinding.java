/*
 * Binds the incident_form layout to typed fields: inflate creates the view tree, bind finds each
 * required child by id under the root, and the constructor stores the references. bind checks the
 * children in a fixed order and stops at the first one that is missing, throwing a
 * NullPointerException that names that id. Only when every child is found does it cast the root to
 * ConstraintLayout and build the binding. The result holds the root privately and each child in a
 * public final field.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.gardatec.dortavio.R;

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

public final class IncidentFormBinding implements ViewBinding {

    /**
     * Private root, returned by getRootView as a ConstraintLayout and by getRoot as a View; both
     * return the same object.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Wraps additionalEmailInput; for every TextInputLayout here, the hint and error display
     * belong to the wrapper and the text to the input.
     */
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

    /**
     * OutlinedBoxWithHint comes from dortavio.core.ui.view; bind accepts any view at
     * code_container that casts to it.
     */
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

    /**
     * Both switches are stored as found; the binding sets no listener on them and ties neither to
     * the inputs.
     */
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

    /**
     * Picker from com.hbb20; nothing here connects it to phoneInput.
     */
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

    /**
     * Stored as found; the binding does not install it as an action bar.
     */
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

    /**
     * Like every TextView field, bind only finds it, and the binding fills in no text.
     */
    @NonNull
    public final TextView vehicleMakeAndModel;

    @NonNull
    public final TextView vehicleNickname;

    /**
     * Takes the root plus 38 children in field order; many share the TextView or TextInputEditText
     * type, so swapping two such arguments compiles and binds the wrong views.
     */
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
        // No null checks are made here; the @NonNull marks only guide lint, so direct callers of
        // this constructor get none of bind's checks.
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
     * Returns the same object as getRoot, typed as ConstraintLayout so callers need no cast.
     */
    @NonNull
    public ConstraintLayout getRootView() {
        return rootView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

  /**
   * Inflates with no parent and no attach, so the layout_ attributes on the layout's root element
   * get no parent to produce layout params.
   */
  @NonNull
  public static IncidentFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncidentFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and passes parent only so the root gets layout
    // params from it. With attachToRoot true, inflate would return parent instead of the new root,
    // so any attach is done afterwards by addView.
    View root = inflater.inflate(R.layout.incident_form, parent, false);
    // attachToParent true requires a non-null parent, or parent.addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing child still throws even though the root was already
    // added to parent.
    return bind(root);
  }

  /**
   * Returns a binding only when all 38 children are present; otherwise it throws for the first
   * missing child in lookup order.
   */
  @NonNull
  public static IncidentFormBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the error code after it can still read the last id
    // tried.
    int id;
    // A labeled block, not a loop: break missingId skips the constructor call and jumps straight
    // to the error code below. The label shares its name with the later String local, which Java
    // allows because labels have their own namespace.
    missingId: {
      // Each step stores the id before looking it up, so when a lookup returns null, id already
      // names the failing view. For example, if additional_email_container exists but
      // additional_email_input does not, id holds R.id.additional_email_input at the break and the
      // message names that id.
      id = R.id.additional_email_container;
      // findChildViewById searches the views under rootView and returns null when none has this
      // id. Its generic result is cast at this assignment, so a view of another class at this id
      // throws ClassCastException instead of reaching the null check.
      TextInputLayout additionalEmailContainer = ViewBindings.findChildViewById(rootView, id);
      if (additionalEmailContainer == null) {
        break missingId;
      }

      // Lookups follow the alphabetical order of the ids, so the first missing view reported is
      // the alphabetically earliest absent one.
      id = R.id.additional_email_input;
      TextInputEditText additionalEmailInput = ViewBindings.findChildViewById(rootView, id);
      if (additionalEmailInput == null) {
        break missingId;
      }

      id = R.id.adress_label;
      TextView adressLabel = ViewBindings.findChildViewById(rootView, id);
      if (adressLabel == null) {
        break missingId;
      }

      // The app bar and the toolbar are checked at separate steps, and toolbar comes near the end,
      // so a layout missing both reports app_bar_layout.
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.button_save;
      MaterialButton buttonSave = ViewBindings.findChildViewById(rootView, id);
      if (buttonSave == null) {
        break missingId;
      }

      id = R.id.car_label;
      TextView carLabel = ViewBindings.findChildViewById(rootView, id);
      if (carLabel == null) {
        break missingId;
      }

      id = R.id.carrier_container;
      TextInputLayout carrierContainer = ViewBindings.findChildViewById(rootView, id);
      if (carrierContainer == null) {
        break missingId;
      }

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

      id = R.id.incident_address_line1;
      TextView incidentAddressLine1 = ViewBindings.findChildViewById(rootView, id);
      if (incidentAddressLine1 == null) {
        break missingId;
      }

      id = R.id.incident_address_line2;
      TextView incidentAddressLine2 = ViewBindings.findChildViewById(rootView, id);
      if (incidentAddressLine2 == null) {
        break missingId;
      }

      id = R.id.incident_date;
      TextView incidentDate = ViewBindings.findChildViewById(rootView, id);
      if (incidentDate == null) {
        break missingId;
      }

      id = R.id.incident_email_switch;
      SwitchCompat incidentEmailSwitch = ViewBindings.findChildViewById(rootView, id);
      if (incidentEmailSwitch == null) {
        break missingId;
      }

      id = R.id.incident_insurance_switch;
      SwitchCompat incidentInsuranceSwitch = ViewBindings.findChildViewById(rootView, id);
      if (incidentInsuranceSwitch == null) {
        break missingId;
      }

      // Finding the MapView only confirms it exists; bind does no map setup and loads no style.
      id = R.id.incident_map;
      MapView incidentMap = ViewBindings.findChildViewById(rootView, id);
      if (incidentMap == null) {
        break missingId;
      }

      id = R.id.incident_time;
      TextView incidentTime = ViewBindings.findChildViewById(rootView, id);
      if (incidentTime == null) {
        break missingId;
      }

      id = R.id.insurance_container_label;
      TextView insuranceContainerLabel = ViewBindings.findChildViewById(rootView, id);
      if (insuranceContainerLabel == null) {
        break missingId;
      }

      // The sensor, speed-direction and videos containers are required too, and tv_sensor_value,
      // tv_speed, tv_direction and tv_videos_title are each found under rootView, not under these
      // containers.
      id = R.id.layout_sensor;
      LinearLayout layoutSensor = ViewBindings.findChildViewById(rootView, id);
      if (layoutSensor == null) {
        break missingId;
      }

      id = R.id.layout_speed_direction;
      LinearLayout layoutSpeedDirection = ViewBindings.findChildViewById(rootView, id);
      if (layoutSpeedDirection == null) {
        break missingId;
      }

      id = R.id.layout_videos;
      LinearLayout layoutVideos = ViewBindings.findChildViewById(rootView, id);
      if (layoutVideos == null) {
        break missingId;
      }

      // Declared as plain View, this is the one lookup that can never fail by cast, only by
      // absence.
      id = R.id.line_appbar_new_design;
      View lineAppbarNewDesign = ViewBindings.findChildViewById(rootView, id);
      if (lineAppbarNewDesign == null) {
        break missingId;
      }

      id = R.id.phone_country_picker;
      CountryCodePicker phoneCountryPicker = ViewBindings.findChildViewById(rootView, id);
      if (phoneCountryPicker == null) {
        break missingId;
      }

      // phone_input and phone_input_container are separate lookups, and bind does not check that
      // one sits inside the other.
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

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progress_bar_text;
      TextView progressBarText = ViewBindings.findChildViewById(rootView, id);
      if (progressBarText == null) {
        break missingId;
      }

      id = R.id.progressbar_layout;
      LinearLayout progressbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressbarLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_direction;
      TextView tvDirection = ViewBindings.findChildViewById(rootView, id);
      if (tvDirection == null) {
        break missingId;
      }

      id = R.id.tv_sensor_value;
      TextView tvSensorValue = ViewBindings.findChildViewById(rootView, id);
      if (tvSensorValue == null) {
        break missingId;
      }

      id = R.id.tv_speed;
      TextView tvSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeed == null) {
        break missingId;
      }

      id = R.id.tv_videos_title;
      TextView tvVideosTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVideosTitle == null) {
        break missingId;
      }

      id = R.id.vehicle_make_and_model;
      TextView vehicleMakeAndModel = ViewBindings.findChildViewById(rootView, id);
      if (vehicleMakeAndModel == null) {
        break missingId;
      }

      // This is the last lookup; reaching the return below means all 38 ids resolved.
      id = R.id.vehicle_nickname;
      TextView vehicleNickname = ViewBindings.findChildViewById(rootView, id);
      if (vehicleNickname == null) {
        break missingId;
      }

      // The root cast comes only after every child is found, so a root that is not a
      // ConstraintLayout passes all lookups and then throws ClassCastException here instead of the
      // missing-view error.
      return new IncidentFormBinding((ConstraintLayout) rootView, additionalEmailContainer, additionalEmailInput, adressLabel, appBarLayout, buttonSave, carLabel, carrierContainer, carrierInput, codeContainer, emailInput, emailInputContainer, incidentAddressLine1, incidentAddressLine2, incidentDate, incidentEmailSwitch, incidentInsuranceSwitch, incidentMap, incidentTime, insuranceContainerLabel, layoutSensor, layoutSpeedDirection, layoutVideos, lineAppbarNewDesign, phoneCountryPicker, phoneInput, phoneInputContainer, policyInput, policyInputContainer, progressBar, progressBarText, progressbarLayout, toolbar, tvDirection, tvSensorValue, tvSpeed, tvVideosTitle, vehicleMakeAndModel, vehicleNickname);
    }
    // Reached only through a break; getResourceName turns the failing id into a name of the form
    // package:id/entry, and it throws Resources.NotFoundException if the resources do not know the
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown although no null was dereferenced, so callers must catch
    // that type; the message reads, for example, "Missing required view with ID:
    // package:id/incident_map".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
