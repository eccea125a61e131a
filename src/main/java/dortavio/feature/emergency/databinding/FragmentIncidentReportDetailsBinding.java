/*
 * Binds the fragment_incident_report_details layout, a ConstraintLayout root with 38 required
 * child views: text labels, input fields with their containers, two switches, a map view, a
 * country code picker, progress views and a save button. bind looks each view up in a fixed
 * sequence, stops at the first one that is absent and throws with its resource name, so a binding
 * exists only when every field is non-null. The inflate overloads funnel into bind, and all public
 * fields are final references fixed at construction.
 */
package dortavio.feature.emergency.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.hbb20.CountryCodePicker;
import com.mapbox.maps.MapView;

import dortavio.core.ui.view.OutlinedBoxWithHint;
import dortavio.feature.emergency.R;

public final class FragmentIncidentReportDetailsBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot(); no public field aliases the root in this binding.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Input containers and their edit texts are bound as separate fields, each with its own ID; the
   * binding does not link a TextInputLayout to any TextInputEditText, so each must be addressed on
   * its own.
   */
  @NonNull
  public final TextInputLayout additionalEmailContainer;

  @NonNull
  public final TextInputEditText additionalEmailInput;

  /**
   * Found through R.id.adress_label; the field name and the ID are independent, so renaming the
   * field does not change what bind looks up.
   */
  @NonNull
  public final TextView adressLabel;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Button buttonSave;

  @NonNull
  public final TextView carLabel;

  @NonNull
  public final TextInputLayout carrierContainer;

  @NonNull
  public final TextInputEditText carrierInput;

  /**
   * Typed as OutlinedBoxWithHint from the core UI module; the layout must declare that class or a
   * subclass at code_container, or the assignment in bind throws ClassCastException.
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
   * The binding keeps no state of its own for the two switches; their checked state lives only in
   * the views.
   */
  @NonNull
  public final SwitchCompat incidentEmailSwitch;

  @NonNull
  public final SwitchCompat incidentInsuranceSwitch;

  /**
   * Only a reference is held here; nothing in this class configures the map or forwards lifecycle
   * calls to it.
   */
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

  /**
   * progressBar, progressBarText and progressbarLayout come from three distinct IDs with
   * near-identical spellings: progress_bar, progress_bar_text and progressbar_layout.
   */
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

  /**
   * Private, so a binding can be built only through bind, which passes every view already resolved
   * and non-null. Several neighbouring parameters share a type, such as the runs of TextView, so a
   * swapped argument in bind would still compile and assign the wrong view.
   */
  private FragmentIncidentReportDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputLayout additionalEmailContainer,
      @NonNull TextInputEditText additionalEmailInput, @NonNull TextView adressLabel,
      @NonNull AppBarLayout appBarLayout, @NonNull Button buttonSave, @NonNull TextView carLabel,
      @NonNull TextInputLayout carrierContainer, @NonNull TextInputEditText carrierInput,
      @NonNull OutlinedBoxWithHint codeContainer, @NonNull TextInputEditText emailInput,
      @NonNull TextInputLayout emailInputContainer, @NonNull TextView incidentAddressLine1,
      @NonNull TextView incidentAddressLine2, @NonNull TextView incidentDate,
      @NonNull SwitchCompat incidentEmailSwitch, @NonNull SwitchCompat incidentInsuranceSwitch,
      @NonNull MapView incidentMap, @NonNull TextView incidentTime,
      @NonNull TextView insuranceContainerLabel, @NonNull LinearLayout layoutSensor,
      @NonNull LinearLayout layoutSpeedDirection, @NonNull LinearLayout layoutVideos,
      @NonNull View lineAppbarNewDesign, @NonNull CountryCodePicker phoneCountryPicker,
      @NonNull TextInputEditText phoneInput, @NonNull TextInputLayout phoneInputContainer,
      @NonNull TextInputEditText policyInput, @NonNull TextInputLayout policyInputContainer,
      @NonNull ProgressBar progressBar, @NonNull TextView progressBarText,
      @NonNull LinearLayout progressbarLayout, @NonNull MaterialToolbar toolbar,
      @NonNull TextView tvDirection, @NonNull TextView tvSensorValue, @NonNull TextView tvSpeed,
      @NonNull TextView tvVideosTitle, @NonNull TextView vehicleMakeAndModel,
      @NonNull TextView vehicleNickname) {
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

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Narrows ViewBinding's View return type to ConstraintLayout, so callers can use the root
    // without a cast.
    return rootView;
  }

  @NonNull
  public static FragmentIncidentReportDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for an unattached inflate with no parent, so no container applies the root's
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIncidentReportDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is deliberately passed as false so the returned view is this layout's root,
    // the only view bind can work from; the parent is used here only for layout params.
    View root = inflater.inflate(R.layout.fragment_incident_report_details, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null, so callers
      // passing true must supply a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIncidentReportDetailsBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with id set to that view's id.
    int id;
    // The labeled block gives one exit for all failures: each failed lookup breaks to the shared
    // throw after it, so the error path is written once for 38 views.
    missingId: {
      // id is assigned before each lookup so that on a break it describes the view not found. E.g.
      // if the layout lacks email_input, nine lookups succeed, id becomes R.id.email_input, the
      // lookup returns null and the message names email_input.
      id = R.id.additional_email_container;
      // The generic lookup takes its target type from the variable, so a view of another class at
      // this ID throws ClassCastException on assignment instead of reaching the missing-view path.
      TextInputLayout additionalEmailContainer = ViewBindings.findChildViewById(rootView, id);
      if (additionalEmailContainer == null) {
        break missingId;
      }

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

      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.button_save;
      Button buttonSave = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.incident_map;
      // Looked up like any other view; a missing map stops binding the same way a missing label
      // does.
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

      id = R.id.layoutSensor;
      LinearLayout layoutSensor = ViewBindings.findChildViewById(rootView, id);
      if (layoutSensor == null) {
        break missingId;
      }

      id = R.id.layoutSpeedDirection;
      LinearLayout layoutSpeedDirection = ViewBindings.findChildViewById(rootView, id);
      if (layoutSpeedDirection == null) {
        break missingId;
      }

      id = R.id.layoutVideos;
      LinearLayout layoutVideos = ViewBindings.findChildViewById(rootView, id);
      if (layoutVideos == null) {
        break missingId;
      }

      id = R.id.line_appbar_new_design;
      // Typed as plain View, so this lookup can fail only when the ID is absent, never because of
      // the view's class.
      View lineAppbarNewDesign = ViewBindings.findChildViewById(rootView, id);
      if (lineAppbarNewDesign == null) {
        break missingId;
      }

      id = R.id.phone_country_picker;
      // The picker gets the same class check on assignment as every other typed lookup.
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

      // progress_bar and progressbar_layout differ only by an underscore; if the layout swapped
      // them, bind would throw ClassCastException, since one is a ProgressBar and the other a
      // LinearLayout.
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

      // From here on the lookups cover the toolbar, the sensor, speed and video text views and the
      // vehicle labels; each adds one more way for bind to stop early.
      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvDirection;
      TextView tvDirection = ViewBindings.findChildViewById(rootView, id);
      if (tvDirection == null) {
        break missingId;
      }

      id = R.id.tvSensorValue;
      TextView tvSensorValue = ViewBindings.findChildViewById(rootView, id);
      if (tvSensorValue == null) {
        break missingId;
      }

      id = R.id.tvSpeed;
      TextView tvSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeed == null) {
        break missingId;
      }

      id = R.id.tvVideosTitle;
      TextView tvVideosTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVideosTitle == null) {
        break missingId;
      }

      id = R.id.vehicle_make_and_model;
      TextView vehicleMakeAndModel = ViewBindings.findChildViewById(rootView, id);
      if (vehicleMakeAndModel == null) {
        break missingId;
      }

      id = R.id.vehicle_nickname;
      TextView vehicleNickname = ViewBindings.findChildViewById(rootView, id);
      if (vehicleNickname == null) {
        break missingId;
      }

      // Reached only once all 38 lookups returned non-null; the root is cast here, after the
      // lookups, so a root that is not a ConstraintLayout fails last. Arguments must stay in the
      // constructor's parameter order.
      return new FragmentIncidentReportDetailsBinding((ConstraintLayout) rootView,
          additionalEmailContainer, additionalEmailInput, adressLabel, appBarLayout, buttonSave,
          carLabel, carrierContainer, carrierInput, codeContainer, emailInput, emailInputContainer,
          incidentAddressLine1, incidentAddressLine2, incidentDate, incidentEmailSwitch,
          incidentInsuranceSwitch, incidentMap, incidentTime, insuranceContainerLabel,
          layoutSensor, layoutSpeedDirection, layoutVideos, lineAppbarNewDesign, phoneCountryPicker,
          phoneInput, phoneInputContainer, policyInput, policyInputContainer, progressBar,
          progressBarText, progressbarLayout, toolbar, tvDirection, tvSensorValue, tvSpeed,
          tvVideosTitle, vehicleMakeAndModel, vehicleNickname);
    }
    // Reached only through a break; id holds the first absent view in lookup order, so one call
    // reports a single missing ID even when several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
