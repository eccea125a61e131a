/*
 * Binds an edit-profile layout inflated from R.layout.edit_profile, whose root must be a
 * ConstraintLayout. inflate creates the view tree and passes it to bind. bind looks up nine child
 * views by resource ID and, when all exist, builds the binding through the constructor. If any ID
 * is absent, bind stops at the first one and throws with that view's resource name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.gardatec.dortavio.R;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class EditProfileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnSaveProfile;

  @NonNull
  public final ImageView buttonClose;

  @NonNull
  public final TextInputEditText editProfileDescription;

  @NonNull
  public final TextInputEditText editProfileName;

  @NonNull
  public final View line;

  @NonNull
  public final TextInputLayout profileDescriptionInputContainer;

  @NonNull
  public final TextInputLayout profileNameInputContainer;

  @NonNull
  public final FrameLayout progressBarLayout;

  @NonNull
  public final TextView title;

  public EditProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnSaveProfile, @NonNull ImageView buttonClose,
      @NonNull TextInputEditText editProfileDescription, @NonNull TextInputEditText editProfileName,
      @NonNull View line, @NonNull TextInputLayout profileDescriptionInputContainer,
      @NonNull TextInputLayout profileNameInputContainer, @NonNull FrameLayout progressBarLayout,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.btnSaveProfile = btnSaveProfile;
    this.buttonClose = buttonClose;
    this.editProfileDescription = editProfileDescription;
    this.editProfileName = editProfileName;
    this.line = line;
    this.profileDescriptionInputContainer = profileDescriptionInputContainer;
    this.profileNameInputContainer = profileNameInputContainer;
    this.progressBarLayout = progressBarLayout;
    this.title = title;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent, so the root gets no layout parameters from a container and is
   * not attached anywhere.
   */
  @NonNull
  public static EditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to LayoutInflater with attach set to false, so it supplies layout
   * parameters only, and attaching is then done by hand through addView. When attachToParent is
   * true, the parent must be non-null, since addView is called on it directly.
   */
  @NonNull
  public static EditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.edit_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The cast of the root to ConstraintLayout happens only after all lookups succeed. A root of
   * another type therefore passes the ID checks and then fails with ClassCastException.
   */
  @NonNull
  public static EditProfileBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets every failed lookup jump to one error path. Before each lookup, id is
    // set to the ID being searched, so on a break it names exactly the view that was not found.
    missingId: {
      // Lookups run in this order and stop at the first null. For example, if button_close is
      // absent, id still holds R.id.button_close when the break happens, and later views such as
      // title are never checked.
      id = R.id.btn_save_profile;
      MaterialButton btnSaveProfile = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveProfile == null) {
        break missingId;
      }

      id = R.id.button_close;
      ImageView buttonClose = ViewBindings.findChildViewById(rootView, id);
      if (buttonClose == null) {
        break missingId;
      }

      id = R.id.edit_profile_description;
      TextInputEditText editProfileDescription = ViewBindings.findChildViewById(rootView, id);
      if (editProfileDescription == null) {
        break missingId;
      }

      id = R.id.edit_profile_name;
      TextInputEditText editProfileName = ViewBindings.findChildViewById(rootView, id);
      if (editProfileName == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.profile_description_input_container;
      TextInputLayout profileDescriptionInputContainer = ViewBindings.findChildViewById(rootView, id);
      if (profileDescriptionInputContainer == null) {
        break missingId;
      }

      id = R.id.profile_name_input_container;
      TextInputLayout profileNameInputContainer = ViewBindings.findChildViewById(rootView, id);
      if (profileNameInputContainer == null) {
        break missingId;
      }

      id = R.id.progress_bar_layout;
      FrameLayout progressBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressBarLayout == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned non-null.
      return new EditProfileBinding((ConstraintLayout) rootView, btnSaveProfile, buttonClose, editProfileDescription, editProfileName, line, profileDescriptionInputContainer, profileNameInputContainer, progressBarLayout, title);
    }
    // getResourceName turns the numeric ID into a name of the form package:id/entry, so the
    // message ends in something like id/button_close.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
