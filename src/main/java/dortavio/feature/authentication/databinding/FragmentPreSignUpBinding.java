/*
 * Binds the twelve child views of the pre-sign-up layout under a ConstraintLayout root. These are
 * title and subtitle texts, a scrollable license description, license and privacy texts, a
 * confirmation row with a checkbox and description, a support button and a continue button.
 * inflate produces the view tree and bind resolves each view by id. The result is either a binding
 * with every field set or a NullPointerException naming the first id not found.
 */
package dortavio.feature.authentication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import dortavio.feature.authentication.R;

public final class FragmentPreSignUpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView andText;

  /**
   * This field is only a view reference; the checked state lives in the CheckBox itself and is not
   * mirrored by this class.
   */
  @NonNull
  public final CheckBox confirmationCheckBox;

  @NonNull
  public final TextView confirmationDescription;

  @NonNull
  public final LinearLayoutCompat confirmationLayout;

  @NonNull
  public final Button contactSupportTeam;

  @NonNull
  public final TextView descriptionLicense;

  /**
   * descriptionLicense and its ScrollView are separate fields, so callers can set the text and the
   * scroll position independently.
   */
  @NonNull
  public final ScrollView descriptionLicenseScrollView;

  @NonNull
  public final TextView licenseAgreement;

  @NonNull
  public final TextView privacyPolicy;

  /**
   * The same id name, registrationContinueButton, is also used by the recovery confirmation
   * layout. Each binding resolves it only within its own root.
   */
  @NonNull
  public final MaterialButton registrationContinueButton;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView title;

  private FragmentPreSignUpBinding(@NonNull ConstraintLayout rootView, @NonNull TextView andText,
      @NonNull CheckBox confirmationCheckBox, @NonNull TextView confirmationDescription,
      @NonNull LinearLayoutCompat confirmationLayout, @NonNull Button contactSupportTeam,
      @NonNull TextView descriptionLicense,
      @NonNull ScrollView descriptionLicenseScrollView, @NonNull TextView licenseAgreement,
      @NonNull TextView privacyPolicy, @NonNull MaterialButton registrationContinueButton,
      @NonNull TextView subTitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.andText = andText;
    this.confirmationCheckBox = confirmationCheckBox;
    this.confirmationDescription = confirmationDescription;
    this.confirmationLayout = confirmationLayout;
    this.contactSupportTeam = contactSupportTeam;
    this.descriptionLicense = descriptionLicense;
    this.descriptionLicenseScrollView = descriptionLicenseScrollView;
    this.licenseAgreement = licenseAgreement;
    this.privacyPolicy = privacyPolicy;
    this.registrationContinueButton = registrationContinueButton;
    this.subTitle = subTitle;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPreSignUpBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root element's layout_ attributes are ignored and the view is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPreSignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses parent only for layout params. Attaching happens separately, so inflate returns the
    // layout root itself rather than parent, and bind receives that root.
    View root = inflater.inflate(R.layout.fragment_pre_sign_up, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPreSignUpBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      // Checks run in a fixed order, so a layout missing several ids reports only the first, with
      // andText checked before confirmationCheckBox and so on.
      id = R.id.andText;
      TextView andText = ViewBindings.findChildViewById(rootView, id);
      if (andText == null) {
        break missingId;
      }

      id = R.id.confirmationCheckBox;
      CheckBox confirmationCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (confirmationCheckBox == null) {
        break missingId;
      }

      id = R.id.confirmationDescription;
      TextView confirmationDescription = ViewBindings.findChildViewById(rootView, id);
      if (confirmationDescription == null) {
        break missingId;
      }

      id = R.id.confirmationLayout;
      // Typed as the AndroidX LinearLayoutCompat; a platform LinearLayout under this id would fail
      // the cast on assignment.
      LinearLayoutCompat confirmationLayout = ViewBindings.findChildViewById(rootView, id);
      if (confirmationLayout == null) {
        break missingId;
      }

      id = R.id.contactSupportTeam;
      Button contactSupportTeam = ViewBindings.findChildViewById(rootView, id);
      if (contactSupportTeam == null) {
        break missingId;
      }

      id = R.id.descriptionLicense;
      TextView descriptionLicense = ViewBindings.findChildViewById(rootView, id);
      if (descriptionLicense == null) {
        break missingId;
      }

      // The lookup searches each child subtree, so the scroll view is found whether or not
      // descriptionLicense sits inside it.
      id = R.id.descriptionLicenseScrollView;
      ScrollView descriptionLicenseScrollView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionLicenseScrollView == null) {
        break missingId;
      }

      id = R.id.licenseAgreement;
      TextView licenseAgreement = ViewBindings.findChildViewById(rootView, id);
      if (licenseAgreement == null) {
        break missingId;
      }

      id = R.id.privacyPolicy;
      TextView privacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicy == null) {
        break missingId;
      }

      id = R.id.registrationContinueButton;
      MaterialButton registrationContinueButton = ViewBindings.findChildViewById(rootView, id);
      if (registrationContinueButton == null) {
        break missingId;
      }

      id = R.id.subTitle;
      TextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Only reached when all twelve views resolve. The root must be a ConstraintLayout, or the
      // cast throws ClassCastException.
      return new FragmentPreSignUpBinding((ConstraintLayout) rootView, andText, confirmationCheckBox,
          confirmationDescription, confirmationLayout, contactSupportTeam, descriptionLicense,
          descriptionLicenseScrollView, licenseAgreement, privacyPolicy,
          registrationContinueButton, subTitle, title);
    }
    // Builds the message from the full resource name; for example, a failed title lookup gives a
    // message ending in id/title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
