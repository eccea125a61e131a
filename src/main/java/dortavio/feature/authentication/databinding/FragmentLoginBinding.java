/*
 * Binds the fourteen child views of the login layout to typed public fields under a RelativeLayout
 * root. These are the email and password fields with their input containers, the sign-in,
 * forgot-password, resend-email and support buttons, two icons, a text label, two row layouts and
 * a progress wrapper. inflate creates the view tree from the layout resource and passes its root
 * to bind, which looks up each view by id in a fixed order. A missing view ends the lookup with a
 * NullPointerException naming it, so a returned binding never has a null field.
 */
package dortavio.feature.authentication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import dortavio.feature.authentication.R;

public final class FragmentLoginBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, which returns it as the RelativeLayout produced by
   * the cast in bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnForgetPw;

  @NonNull
  public final Button btnSendEmailAgain;

  @NonNull
  public final MaterialButton btnSignin;

  @NonNull
  public final ImageView cobraIcon;

  @NonNull
  public final Button contactSupportTeam;

  @NonNull
  public final TextInputEditText editEmail;

  @NonNull
  public final TextInputEditText editPassword;

  @NonNull
  public final TextInputLayout emailInputContainer;

  @NonNull
  public final ImageView escortIcon;

  @NonNull
  public final TextView escortLiveAndIRadarUsers;

  @NonNull
  public final LinearLayout oldAppIcons;

  @NonNull
  public final TextInputLayout passwordInputContainer;

  /**
   * A whole RelativeLayout rather than a single bar, so callers can show or hide the wrapper and
   * everything inside it as one view.
   */
  @NonNull
  public final RelativeLayout progressBarWrapper;

  @NonNull
  public final LinearLayout resendEmailLayout;

  private FragmentLoginBinding(@NonNull RelativeLayout rootView, @NonNull Button btnForgetPw,
      @NonNull Button btnSendEmailAgain, @NonNull MaterialButton btnSignin,
      @NonNull ImageView cobraIcon, @NonNull Button contactSupportTeam,
      @NonNull TextInputEditText editEmail, @NonNull TextInputEditText editPassword,
      @NonNull TextInputLayout emailInputContainer, @NonNull ImageView escortIcon,
      @NonNull TextView escortLiveAndIRadarUsers, @NonNull LinearLayout oldAppIcons,
      @NonNull TextInputLayout passwordInputContainer,
      @NonNull RelativeLayout progressBarWrapper, @NonNull LinearLayout resendEmailLayout) {
    this.rootView = rootView;
    this.btnForgetPw = btnForgetPw;
    this.btnSendEmailAgain = btnSendEmailAgain;
    this.btnSignin = btnSignin;
    this.cobraIcon = cobraIcon;
    this.contactSupportTeam = contactSupportTeam;
    this.editEmail = editEmail;
    this.editPassword = editPassword;
    this.emailInputContainer = emailInputContainer;
    this.escortIcon = escortIcon;
    this.escortLiveAndIRadarUsers = escortLiveAndIRadarUsers;
    this.oldAppIcons = oldAppIcons;
    this.passwordInputContainer = passwordInputContainer;
    this.progressBarWrapper = progressBarWrapper;
    this.resendEmailLayout = resendEmailLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater ignores the root element's layout_ attributes and returns a
    // detached view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching keeps the parent's layout params on the
    // root. It also makes inflate return the root rather than parent, so bind gets the right view.
    View root = inflater.inflate(R.layout.fragment_login, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      // Lookups follow the field names in alphabetical order. If several views are absent, only
      // the first one in this order is reported.
      id = R.id.btnForgetPw;
      Button btnForgetPw = ViewBindings.findChildViewById(rootView, id);
      if (btnForgetPw == null) {
        break missingId;
      }

      id = R.id.btnSendEmailAgain;
      Button btnSendEmailAgain = ViewBindings.findChildViewById(rootView, id);
      if (btnSendEmailAgain == null) {
        break missingId;
      }

      id = R.id.btnSignin;
      // Typed as MaterialButton; if the view with this id were a plain Button, the assignment
      // would fail with ClassCastException.
      MaterialButton btnSignin = ViewBindings.findChildViewById(rootView, id);
      if (btnSignin == null) {
        break missingId;
      }

      id = R.id.cobraIcon;
      ImageView cobraIcon = ViewBindings.findChildViewById(rootView, id);
      if (cobraIcon == null) {
        break missingId;
      }

      id = R.id.contactSupportTeam;
      Button contactSupportTeam = ViewBindings.findChildViewById(rootView, id);
      if (contactSupportTeam == null) {
        break missingId;
      }

      id = R.id.editEmail;
      // findChildViewById searches inside each child of the root, so these views need not be
      // direct children of the RelativeLayout.
      TextInputEditText editEmail = ViewBindings.findChildViewById(rootView, id);
      if (editEmail == null) {
        break missingId;
      }

      id = R.id.editPassword;
      TextInputEditText editPassword = ViewBindings.findChildViewById(rootView, id);
      if (editPassword == null) {
        break missingId;
      }

      id = R.id.email_input_container;
      TextInputLayout emailInputContainer = ViewBindings.findChildViewById(rootView, id);
      if (emailInputContainer == null) {
        break missingId;
      }

      id = R.id.escortIcon;
      ImageView escortIcon = ViewBindings.findChildViewById(rootView, id);
      if (escortIcon == null) {
        break missingId;
      }

      id = R.id.escortLiveAndIRadarUsers;
      TextView escortLiveAndIRadarUsers = ViewBindings.findChildViewById(rootView, id);
      if (escortLiveAndIRadarUsers == null) {
        break missingId;
      }

      id = R.id.oldAppIcons;
      LinearLayout oldAppIcons = ViewBindings.findChildViewById(rootView, id);
      if (oldAppIcons == null) {
        break missingId;
      }

      id = R.id.password_input_container;
      TextInputLayout passwordInputContainer = ViewBindings.findChildViewById(rootView, id);
      if (passwordInputContainer == null) {
        break missingId;
      }

      id = R.id.progress_bar_wrapper;
      RelativeLayout progressBarWrapper = ViewBindings.findChildViewById(rootView, id);
      if (progressBarWrapper == null) {
        break missingId;
      }

      id = R.id.resendEmailLayout;
      LinearLayout resendEmailLayout = ViewBindings.findChildViewById(rootView, id);
      if (resendEmailLayout == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeed. The RelativeLayout cast throws
      // ClassCastException if the layout root changes type.
      return new FragmentLoginBinding((RelativeLayout) rootView, btnForgetPw, btnSendEmailAgain,
          btnSignin, cobraIcon, contactSupportTeam, editEmail, editPassword, emailInputContainer,
          escortIcon, escortLiveAndIRadarUsers, oldAppIcons, passwordInputContainer,
          progressBarWrapper, resendEmailLayout);
    }
    // id still holds the failed lookup. For example, if editEmail and every view before it were
    // found but editPassword was not, the message names editPassword.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
