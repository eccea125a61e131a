/*
 * Holds the views of a profile edit form: name and description text inputs, each with its own
 * TextInputLayout, a save button, a close image, a plain view named line, a title and a progress
 * container. The caller finds the views and they are stored unchanged; there is no inflate or bind
 * here.
 */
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

public final class ProfileEditBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnSave;

  @NonNull
  public final ImageView buttonClose;

  @NonNull
  public final TextInputEditText editProfileDescription;

  @NonNull
  public final TextInputEditText editProfileName;

  /**
   * Typed only as View, so only generic View methods apply without a cast.
   */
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
   * Stores ten views as given. Two pairs share a type (two TextInputEditText and two
   * TextInputLayout), so swapping the name and description arguments compiles but wires the wrong
   * fields.
   */
  public ProfileEditBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton btnSave,
      @NonNull ImageView buttonClose, @NonNull TextInputEditText editProfileDescription,
      @NonNull TextInputEditText editProfileName, @NonNull View line,
      @NonNull TextInputLayout profileDescriptionInputContainer,
      @NonNull TextInputLayout profileNameInputContainer, @NonNull FrameLayout progressBarLayout,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.btnSave = btnSave;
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
  public View getRoot() {
    return rootView;
  }
}
