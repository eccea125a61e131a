/*
 * Wraps the view tree of the info_emergency_contact layout, whose root is a CardView, and exposes
 * fourteen of its descendant views as typed final fields so callers do not repeat lookups. Both
 * inflate overloads end in bind, and bind is the only caller of the private constructor. bind
 * resolves every id in a fixed order and then either builds the binding or throws, naming the
 * first id it could not find. The fields point into the tree that was bound and stay fixed for the
 * life of the binding.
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

public final class InfoEmergencyContactBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which returns it typed as CardView instead of plain
   * View.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button addContactButton;

  @NonNull
  public final ConstraintLayout contactContainer;

  @NonNull
  public final TextView contactDescription;

  @NonNull
  public final AppCompatImageButton contactEditBtn;

  @NonNull
  public final TextView contactEmail;

  @NonNull
  public final SwitchMaterial contactEmailSwitcher;

  /**
   * A ConstraintLayout Group: setting its visibility applies to every view it references in the
   * layout, so one call shows or hides that whole set.
   */
  @NonNull
  public final Group contactEmptyGroup;

  @NonNull
  public final TextView contactFullName;

  /**
   * A second Group, resolved separately from contactEmptyGroup, so the two sets can be toggled
   * independently.
   */
  @NonNull
  public final Group contactInfoGroup;

  @NonNull
  public final TextView contactPhone;

  @NonNull
  public final SwitchMaterial contactSmsSwitcher;

  @NonNull
  public final TextView contactTitle;

  @NonNull
  public final ImageView profilePic;

  @NonNull
  public final CardView profilePicContainer;

  private InfoEmergencyContactBinding(@NonNull CardView rootView, @NonNull Button addContactButton,
      @NonNull ConstraintLayout contactContainer, @NonNull TextView contactDescription,
      @NonNull AppCompatImageButton contactEditBtn, @NonNull TextView contactEmail,
      @NonNull SwitchMaterial contactEmailSwitcher, @NonNull Group contactEmptyGroup,
      @NonNull TextView contactFullName, @NonNull Group contactInfoGroup,
      @NonNull TextView contactPhone, @NonNull SwitchMaterial contactSmsSwitcher,
      @NonNull TextView contactTitle, @NonNull ImageView profilePic,
      @NonNull CardView profilePicContainer) {
    this.rootView = rootView;
    this.addContactButton = addContactButton;
    this.contactContainer = contactContainer;
    this.contactDescription = contactDescription;
    this.contactEditBtn = contactEditBtn;
    this.contactEmail = contactEmail;
    this.contactEmailSwitcher = contactEmailSwitcher;
    this.contactEmptyGroup = contactEmptyGroup;
    this.contactFullName = contactFullName;
    this.contactInfoGroup = contactInfoGroup;
    this.contactPhone = contactPhone;
    this.contactSmsSwitcher = contactSmsSwitcher;
    this.contactTitle = contactTitle;
    this.profilePic = profilePic;
    this.profilePicContainer = profilePicContainer;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static InfoEmergencyContactBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes get no parent to build layout params from,
    // and nothing is attached; the caller adds the root to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InfoEmergencyContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params from it, but attach is always
    // false here. With attach set to true, the inflater would return the parent, and bind would
    // then search and cast the wrong view.
    View root = inflater.inflate(R.layout.info_emergency_contact, parent, false);
    // Precondition: parent must be non-null whenever attachToParent is true, because addView is
    // called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Attaching first does not change what bind finds, because the lookups only search below the
    // inflated root.
    return bind(root);
  }

  @NonNull
  public static InfoEmergencyContactBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding the id just
    // tried, which skips the return and falls through to the throw. Only when all fourteen lookups
    // succeed does the method return from inside the block.
    missingId: {
      // The order of these lookups decides which id gets reported: when several ids are absent,
      // only the first one in this sequence is named.
      id = R.id.add_contact_button;
      Button addContactButton = ViewBindings.findChildViewById(rootView, id);
      if (addContactButton == null) {
        break missingId;
      }

      id = R.id.contact_container;
      ConstraintLayout contactContainer = ViewBindings.findChildViewById(rootView, id);
      if (contactContainer == null) {
        break missingId;
      }

      id = R.id.contact_description;
      TextView contactDescription = ViewBindings.findChildViewById(rootView, id);
      if (contactDescription == null) {
        break missingId;
      }

      id = R.id.contact_edit_btn;
      AppCompatImageButton contactEditBtn = ViewBindings.findChildViewById(rootView, id);
      if (contactEditBtn == null) {
        break missingId;
      }

      id = R.id.contact_email;
      TextView contactEmail = ViewBindings.findChildViewById(rootView, id);
      if (contactEmail == null) {
        break missingId;
      }

      id = R.id.contact_email_switcher;
      SwitchMaterial contactEmailSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (contactEmailSwitcher == null) {
        break missingId;
      }

      id = R.id.contact_empty_group;
      Group contactEmptyGroup = ViewBindings.findChildViewById(rootView, id);
      if (contactEmptyGroup == null) {
        break missingId;
      }

      id = R.id.contact_full_name;
      TextView contactFullName = ViewBindings.findChildViewById(rootView, id);
      if (contactFullName == null) {
        break missingId;
      }

      id = R.id.contact_info_group;
      Group contactInfoGroup = ViewBindings.findChildViewById(rootView, id);
      if (contactInfoGroup == null) {
        break missingId;
      }

      id = R.id.contact_phone;
      TextView contactPhone = ViewBindings.findChildViewById(rootView, id);
      if (contactPhone == null) {
        break missingId;
      }

      id = R.id.contact_sms_switcher;
      SwitchMaterial contactSmsSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (contactSmsSwitcher == null) {
        break missingId;
      }

      id = R.id.contact_title;
      TextView contactTitle = ViewBindings.findChildViewById(rootView, id);
      if (contactTitle == null) {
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

      return new InfoEmergencyContactBinding((CardView) rootView, addContactButton,
          contactContainer, contactDescription, contactEditBtn, contactEmail, contactEmailSwitcher,
          contactEmptyGroup, contactFullName, contactInfoGroup, contactPhone, contactSmsSwitcher,
          contactTitle, profilePic, profilePicContainer);
    }
    // Example: if contact_email is absent but the four ids before it resolve, id holds
    // R.id.contact_email at this point and the message ends with its full resource name, of the
    // form package:id/contact_email.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, and never returning null, keeps the @NonNull return true for every binding
    // that bind produces.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
