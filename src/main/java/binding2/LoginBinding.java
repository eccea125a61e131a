/*
 * Bundles the views of one inflated sign-in layout under a RelativeLayout root, so screen code
 * reaches them as final fields instead of repeated lookups. It holds email and password inputs,
 * each inside a TextInputLayout container, plus a sign-in button and forgot-password, resend-email
 * and support buttons. It also holds two icons with a caption inside a LinearLayout, a
 * resend-email container and a progress wrapper. getRoot returns the root for the caller to
 * attach.
 */
package binding2;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class LoginBinding implements ViewBinding {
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
   * The progress wrapper is its own field, so callers can change its visibility without touching
   * the rest of the layout.
   */
  @NonNull
  public final RelativeLayout progressBarWrapper;

  @NonNull
  public final LinearLayout resendEmailLayout;

  /**
   * There are fifteen arguments, stored without checks. Several share a type: three Buttons, two
   * TextInputEditTexts, two TextInputLayouts, two ImageViews, two LinearLayouts and two
   * RelativeLayouts. Swapping two arguments of the same type still compiles but binds the wrong
   * view.
   */
  public LoginBinding(@NonNull RelativeLayout rootView, @NonNull Button btnForgetPw,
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
  public View getRoot() {
    return rootView;
  }
}
