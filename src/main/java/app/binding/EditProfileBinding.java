package app.binding;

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

/**
 * Fields come in name and description pairs: editProfileName goes with profileNameInputContainer,
 * and editProfileDescription goes with profileDescriptionInputContainer.
 */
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

  /**
   * The two TextInputEditText and the two TextInputLayout arguments each sit side by side, with
   * the description one first each time. Swapping them compiles and only shows up at runtime as
   * the wrong field being used.
   */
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
}
