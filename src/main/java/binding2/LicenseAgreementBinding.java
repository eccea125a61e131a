/*
 * Keeps typed references to the views of one inflated layout whose root is a ScrollView. These are
 * title and subtitle texts, a description, license and privacy text views joined by a connecting
 * text, and a checkbox with its description inside a LinearLayoutCompat. A support button and a
 * continue button complete the set. Nothing here wires listeners: callers read the public final
 * fields and attach getRoot.
 */
package binding2;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

public final class LicenseAgreementBinding implements ViewBinding {
  /**
   * Because the root is a ScrollView, all the content below it scrolls as one unit when it is
   * taller than the available space.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView andText;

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

  @NonNull
  public final TextView licenseAgreement;

  @NonNull
  public final TextView privacyPolicy;

  @NonNull
  public final MaterialButton registrationContinueButton;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView title;

  public LicenseAgreementBinding(@NonNull ScrollView rootView, @NonNull TextView andText,
      @NonNull CheckBox confirmationCheckBox, @NonNull TextView confirmationDescription,
      @NonNull LinearLayoutCompat confirmationLayout, @NonNull Button contactSupportTeam,
      @NonNull TextView descriptionLicense, @NonNull TextView licenseAgreement,
      @NonNull TextView privacyPolicy, @NonNull MaterialButton registrationContinueButton,
      @NonNull TextView subTitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.andText = andText;
    this.confirmationCheckBox = confirmationCheckBox;
    this.confirmationDescription = confirmationDescription;
    this.confirmationLayout = confirmationLayout;
    this.contactSupportTeam = contactSupportTeam;
    this.descriptionLicense = descriptionLicense;
    this.licenseAgreement = licenseAgreement;
    this.privacyPolicy = privacyPolicy;
    this.registrationContinueButton = registrationContinueButton;
    this.subTitle = subTitle;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
