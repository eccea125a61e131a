/*
 * Binds the info_emergency_insurance layout, whose root must be a CardView, exposing sixteen
 * descendant views as final fields. A caller reaches the private constructor through inflate,
 * which inflates the layout and hands the root to bind, or through bind alone for a tree that
 * already exists. bind resolves all sixteen ids one after another and fails fast on the first
 * absent one, so a returned binding always has every field set. The two profile-picture ids are
 * shared with the other emergency layouts, but each binding only searches inside its own root.
 */
package dortavio.feature.emergency.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.switchmaterial.SwitchMaterial;

import dortavio.feature.emergency.R;

public final class InfoEmergencyInsuranceBinding implements ViewBinding {
  /**
   * The inflated root itself. Every other field is a view found inside it, so all of them live and
   * die with this tree.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button addInsuranceButton;

  @NonNull
  public final ConstraintLayout insuranceContainer;

  @NonNull
  public final TextView insuranceDescription;

  @NonNull
  public final AppCompatImageButton insuranceEditBtn;

  @NonNull
  public final TextView insuranceEmail;

  @NonNull
  public final SwitchMaterial insuranceEmailSwitcher;

  /**
   * The Group's visibility is applied to each view it lists, so toggling this one field changes
   * the visibility of that whole set of views at once.
   */
  @NonNull
  public final Group insuranceEmptyGroup;

  /**
   * Resolved independently of insuranceEmptyGroup, so the two Groups can be shown or hidden
   * separately.
   */
  @NonNull
  public final Group insuranceInfoGroup;

  @NonNull
  public final TextView insuranceName;

  @NonNull
  public final TextView insurancePhone;

  /**
   * Two separate TextViews: insurancePolicyNumber and insurancePolicyNumberTitle come from
   * different ids, and each must be present for bind to succeed.
   */
  @NonNull
  public final TextView insurancePolicyNumber;

  @NonNull
  public final TextView insurancePolicyNumberTitle;

  @NonNull
  public final SwitchMaterial insuranceSmsSwitcher;

  @NonNull
  public final TextView insuranceTitle;

  @NonNull
  public final ImageView profilePic;

  @NonNull
  public final CardView profilePicContainer;

  private InfoEmergencyInsuranceBinding(@NonNull CardView rootView,
      @NonNull Button addInsuranceButton, @NonNull ConstraintLayout insuranceContainer,
      @NonNull TextView insuranceDescription, @NonNull AppCompatImageButton insuranceEditBtn,
      @NonNull TextView insuranceEmail, @NonNull SwitchMaterial insuranceEmailSwitcher,
      @NonNull Group insuranceEmptyGroup, @NonNull Group insuranceInfoGroup,
      @NonNull TextView insuranceName, @NonNull TextView insurancePhone,
      @NonNull TextView insurancePolicyNumber, @NonNull TextView insurancePolicyNumberTitle,
      @NonNull SwitchMaterial insuranceSmsSwitcher, @NonNull TextView insuranceTitle,
      @NonNull ImageView profilePic, @NonNull CardView profilePicContainer) {
    this.rootView = rootView;
    this.addInsuranceButton = addInsuranceButton;
    this.insuranceContainer = insuranceContainer;
    this.insuranceDescription = insuranceDescription;
    this.insuranceEditBtn = insuranceEditBtn;
    this.insuranceEmail = insuranceEmail;
    this.insuranceEmailSwitcher = insuranceEmailSwitcher;
    this.insuranceEmptyGroup = insuranceEmptyGroup;
    this.insuranceInfoGroup = insuranceInfoGroup;
    this.insuranceName = insuranceName;
    this.insurancePhone = insurancePhone;
    this.insurancePolicyNumber = insurancePolicyNumber;
    this.insurancePolicyNumberTitle = insurancePolicyNumberTitle;
    this.insuranceSmsSwitcher = insuranceSmsSwitcher;
    this.insuranceTitle = insuranceTitle;
    this.profilePic = profilePic;
    this.profilePicContainer = profilePicContainer;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static InfoEmergencyInsuranceBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent with no attach, so the returned root has no layout
    // params from a parent until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InfoEmergencyInsuranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params here. Attach stays false so that inflate returns the
    // CardView root and not the parent, and bind then receives the right tree.
    View root = inflater.inflate(R.layout.info_emergency_insurance, parent, false);
    // addView runs before bind. When attachToParent is true, parent must not be null, or this call
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InfoEmergencyInsuranceBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // Any null result jumps to the end of this block, leaving id on the failing entry, while a
    // full run returns from inside the block and never reaches the code after it.
    missingId: {
      // Lookups run in a fixed sequence, and the first null one stops the search, so ids later in
      // the sequence are not checked at all.
      id = R.id.add_insurance_button;
      Button addInsuranceButton = ViewBindings.findChildViewById(rootView, id);
      if (addInsuranceButton == null) {
        break missingId;
      }

      id = R.id.insurance_container;
      ConstraintLayout insuranceContainer = ViewBindings.findChildViewById(rootView, id);
      if (insuranceContainer == null) {
        break missingId;
      }

      id = R.id.insurance_description;
      TextView insuranceDescription = ViewBindings.findChildViewById(rootView, id);
      if (insuranceDescription == null) {
        break missingId;
      }

      id = R.id.insurance_edit_btn;
      AppCompatImageButton insuranceEditBtn = ViewBindings.findChildViewById(rootView, id);
      if (insuranceEditBtn == null) {
        break missingId;
      }

      id = R.id.insurance_email;
      TextView insuranceEmail = ViewBindings.findChildViewById(rootView, id);
      if (insuranceEmail == null) {
        break missingId;
      }

      id = R.id.insurance_email_switcher;
      SwitchMaterial insuranceEmailSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (insuranceEmailSwitcher == null) {
        break missingId;
      }

      id = R.id.insurance_empty_group;
      Group insuranceEmptyGroup = ViewBindings.findChildViewById(rootView, id);
      if (insuranceEmptyGroup == null) {
        break missingId;
      }

      id = R.id.insurance_info_group;
      Group insuranceInfoGroup = ViewBindings.findChildViewById(rootView, id);
      if (insuranceInfoGroup == null) {
        break missingId;
      }

      id = R.id.insurance_name;
      TextView insuranceName = ViewBindings.findChildViewById(rootView, id);
      if (insuranceName == null) {
        break missingId;
      }

      id = R.id.insurance_phone;
      TextView insurancePhone = ViewBindings.findChildViewById(rootView, id);
      if (insurancePhone == null) {
        break missingId;
      }

      id = R.id.insurance_policy_number;
      TextView insurancePolicyNumber = ViewBindings.findChildViewById(rootView, id);
      if (insurancePolicyNumber == null) {
        break missingId;
      }

      id = R.id.insurance_policy_number_title;
      TextView insurancePolicyNumberTitle = ViewBindings.findChildViewById(rootView, id);
      if (insurancePolicyNumberTitle == null) {
        break missingId;
      }

      id = R.id.insurance_sms_switcher;
      SwitchMaterial insuranceSmsSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (insuranceSmsSwitcher == null) {
        break missingId;
      }

      id = R.id.insurance_title;
      TextView insuranceTitle = ViewBindings.findChildViewById(rootView, id);
      if (insuranceTitle == null) {
        break missingId;
      }

      // profile_pic is also looked up by the other emergency bindings. Because the search is
      // limited to this root, each binding gets its own ImageView even though the id is the same.
      id = R.id.profile_pic;
      ImageView profilePic = ViewBindings.findChildViewById(rootView, id);
      if (profilePic == null) {
        break missingId;
      }

      id = R.id.profile_pic_container;
      CardView profilePicContainer = ViewBindings.findChildViewById(rootView, id);
      if (profilePicContainer == null) {
        break missingId;
      }

      return new InfoEmergencyInsuranceBinding((CardView) rootView, addInsuranceButton,
          insuranceContainer, insuranceDescription, insuranceEditBtn, insuranceEmail,
          insuranceEmailSwitcher, insuranceEmptyGroup, insuranceInfoGroup, insuranceName,
          insurancePhone, insurancePolicyNumber, insurancePolicyNumberTitle, insuranceSmsSwitcher,
          insuranceTitle, profilePic, profilePicContainer);
    }
    // Example: if insurance_policy_number and insurance_policy_number_title are both absent, the
    // eleventh lookup fails first, so id holds R.id.insurance_policy_number and only that name
    // appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The full resource name is appended to a fixed prefix, so the message reads "Missing required
    // view with ID: " followed by a name of the form package:id/entry.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
