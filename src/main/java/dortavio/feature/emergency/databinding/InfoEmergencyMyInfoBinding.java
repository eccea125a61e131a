/*
 * Binds the info_emergency_my_info layout, whose root is a CardView, to nineteen final fields
 * covering its buttons, labels, Groups, a divider and the profile picture. inflate inflates the
 * layout, optionally attaches it to a parent, and passes the root to bind. bind runs one lookup
 * per id in a fixed order and either constructs the binding or throws for the first id it could
 * not find. Because every field is final and set once in the private constructor, a binding always
 * reflects the single tree it was built from.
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

import dortavio.feature.emergency.R;

public final class InfoEmergencyMyInfoBinding implements ViewBinding {
  /**
   * Private root, exposed through getRoot with the CardView type kept so callers can use CardView
   * methods without a cast.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button addMyInfoButton;

  @NonNull
  public final TextView allergiesTitle;

  @NonNull
  public final TextView bloodTypeTitle;

  /**
   * Typed as plain View, so any kind of view carrying the divider id satisfies this lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView medicationTitle;

  @NonNull
  public final TextView myInfoAllergies;

  @NonNull
  public final TextView myInfoBloodType;

  @NonNull
  public final ConstraintLayout myInfoContainer;

  @NonNull
  public final TextView myInfoDescription;

  @NonNull
  public final AppCompatImageButton myInfoEditBtn;

  @NonNull
  public final TextView myInfoEmail;

  /**
   * A ConstraintLayout Group: its visibility is applied to every view it references, so changing
   * it shows or hides those views together.
   */
  @NonNull
  public final Group myInfoEmptyGroup;

  @NonNull
  public final TextView myInfoFullName;

  /**
   * Resolved from its own id, apart from myInfoEmptyGroup, so the two Groups can carry different
   * visibility at the same time.
   */
  @NonNull
  public final Group myInfoGroup;

  @NonNull
  public final TextView myInfoMedication;

  @NonNull
  public final TextView myInfoPhone;

  @NonNull
  public final TextView myInfoTitle;

  @NonNull
  public final ImageView profilePic;

  @NonNull
  public final CardView profilePicContainer;

  private InfoEmergencyMyInfoBinding(@NonNull CardView rootView, @NonNull Button addMyInfoButton,
      @NonNull TextView allergiesTitle, @NonNull TextView bloodTypeTitle, @NonNull View divider,
      @NonNull TextView medicationTitle, @NonNull TextView myInfoAllergies,
      @NonNull TextView myInfoBloodType, @NonNull ConstraintLayout myInfoContainer,
      @NonNull TextView myInfoDescription, @NonNull AppCompatImageButton myInfoEditBtn,
      @NonNull TextView myInfoEmail, @NonNull Group myInfoEmptyGroup,
      @NonNull TextView myInfoFullName, @NonNull Group myInfoGroup,
      @NonNull TextView myInfoMedication, @NonNull TextView myInfoPhone,
      @NonNull TextView myInfoTitle, @NonNull ImageView profilePic,
      @NonNull CardView profilePicContainer) {
    this.rootView = rootView;
    this.addMyInfoButton = addMyInfoButton;
    this.allergiesTitle = allergiesTitle;
    this.bloodTypeTitle = bloodTypeTitle;
    this.divider = divider;
    this.medicationTitle = medicationTitle;
    this.myInfoAllergies = myInfoAllergies;
    this.myInfoBloodType = myInfoBloodType;
    this.myInfoContainer = myInfoContainer;
    this.myInfoDescription = myInfoDescription;
    this.myInfoEditBtn = myInfoEditBtn;
    this.myInfoEmail = myInfoEmail;
    this.myInfoEmptyGroup = myInfoEmptyGroup;
    this.myInfoFullName = myInfoFullName;
    this.myInfoGroup = myInfoGroup;
    this.myInfoMedication = myInfoMedication;
    this.myInfoPhone = myInfoPhone;
    this.myInfoTitle = myInfoTitle;
    this.profilePic = profilePic;
    this.profilePicContainer = profilePicContainer;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static InfoEmergencyMyInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the caller is responsible for placing the
    // returned root in a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InfoEmergencyMyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false even when attachToParent is true. Otherwise the inflater would
    // return the parent, and the CardView cast in bind would be applied to the wrong view.
    View root = inflater.inflate(R.layout.info_emergency_my_info, parent, false);
    // When attachToParent is true, parent has to be non-null, since addView is called on it with
    // no check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InfoEmergencyMyInfoBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this labelled block with id left on the failing entry. Passing
    // all nineteen checks returns the binding, so the lines after the block only run on failure.
    missingId: {
      // Nineteen lookups in a fixed order. When several ids are missing, the earliest one in this
      // list is the only one reported.
      id = R.id.add_my_info_button;
      Button addMyInfoButton = ViewBindings.findChildViewById(rootView, id);
      if (addMyInfoButton == null) {
        break missingId;
      }

      id = R.id.allergies_title;
      TextView allergiesTitle = ViewBindings.findChildViewById(rootView, id);
      if (allergiesTitle == null) {
        break missingId;
      }

      id = R.id.blood_type_title;
      TextView bloodTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (bloodTypeTitle == null) {
        break missingId;
      }

      // The id is resolved with the target type View, so this check only fails when no view with
      // this id exists under the root.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.medication_title;
      TextView medicationTitle = ViewBindings.findChildViewById(rootView, id);
      if (medicationTitle == null) {
        break missingId;
      }

      id = R.id.my_info_allergies;
      TextView myInfoAllergies = ViewBindings.findChildViewById(rootView, id);
      if (myInfoAllergies == null) {
        break missingId;
      }

      id = R.id.my_info_blood_type;
      TextView myInfoBloodType = ViewBindings.findChildViewById(rootView, id);
      if (myInfoBloodType == null) {
        break missingId;
      }

      id = R.id.my_info_container;
      ConstraintLayout myInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (myInfoContainer == null) {
        break missingId;
      }

      id = R.id.my_info_description;
      TextView myInfoDescription = ViewBindings.findChildViewById(rootView, id);
      if (myInfoDescription == null) {
        break missingId;
      }

      id = R.id.my_info_edit_btn;
      AppCompatImageButton myInfoEditBtn = ViewBindings.findChildViewById(rootView, id);
      if (myInfoEditBtn == null) {
        break missingId;
      }

      id = R.id.my_info_email;
      TextView myInfoEmail = ViewBindings.findChildViewById(rootView, id);
      if (myInfoEmail == null) {
        break missingId;
      }

      id = R.id.my_info_empty_group;
      Group myInfoEmptyGroup = ViewBindings.findChildViewById(rootView, id);
      if (myInfoEmptyGroup == null) {
        break missingId;
      }

      id = R.id.my_info_full_name;
      TextView myInfoFullName = ViewBindings.findChildViewById(rootView, id);
      if (myInfoFullName == null) {
        break missingId;
      }

      id = R.id.my_info_group;
      Group myInfoGroup = ViewBindings.findChildViewById(rootView, id);
      if (myInfoGroup == null) {
        break missingId;
      }

      id = R.id.my_info_medication;
      TextView myInfoMedication = ViewBindings.findChildViewById(rootView, id);
      if (myInfoMedication == null) {
        break missingId;
      }

      id = R.id.my_info_phone;
      TextView myInfoPhone = ViewBindings.findChildViewById(rootView, id);
      if (myInfoPhone == null) {
        break missingId;
      }

      id = R.id.my_info_title;
      TextView myInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (myInfoTitle == null) {
        break missingId;
      }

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

      return new InfoEmergencyMyInfoBinding((CardView) rootView, addMyInfoButton, allergiesTitle,
          bloodTypeTitle, divider, medicationTitle, myInfoAllergies, myInfoBloodType,
          myInfoContainer, myInfoDescription, myInfoEditBtn, myInfoEmail, myInfoEmptyGroup,
          myInfoFullName, myInfoGroup, myInfoMedication, myInfoPhone, myInfoTitle, profilePic,
          profilePicContainer);
    }
    // Example: with my_info_email absent and the ten ids before it found, id holds
    // R.id.my_info_email, and getResourceName turns it into a name of the form
    // package:id/my_info_email for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means bind never hands back a partly filled binding: any binding it returns
    // has all nineteen fields set.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
