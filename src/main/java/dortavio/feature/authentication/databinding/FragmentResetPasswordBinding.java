/*
 * Binds the views of the fragment_reset_password layout to typed fields: the email field and its
 * container, the reset button, the request-reset section and the progress wrapper. Callers either
 * use an inflate method, which ends in bind, or call bind on a view they already inflated. bind
 * finds all five views before it constructs anything, so a returned binding never holds a null
 * field.
 */
package dortavio.feature.authentication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import dortavio.feature.authentication.R;

public final class FragmentResetPasswordBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton btnResetPassword;

  @NonNull
  public final TextInputEditText editEmail;

  @NonNull
  public final TextInputLayout emailInputContainer;

  @NonNull
  public final LinearLayout layoutRequestReset;

  @NonNull
  public final RelativeLayout progressBarWrapper;

  /**
   * Private, so an instance comes only from bind, and only after every required view has been
   * found.
   */
  private FragmentResetPasswordBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialButton btnResetPassword, @NonNull TextInputEditText editEmail,
      @NonNull TextInputLayout emailInputContainer, @NonNull LinearLayout layoutRequestReset,
      @NonNull RelativeLayout progressBarWrapper) {
    this.rootView = rootView;
    this.btnResetPassword = btnResetPassword;
    this.editEmail = editEmail;
    this.emailInputContainer = emailInputContainer;
    this.layoutRequestReset = layoutRequestReset;
    this.progressBarWrapper = progressBarWrapper;
  }

  /**
   * Returns the FrameLayout that bind received, which contains every bound view.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container LayoutParams and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater, so the parent only supplies LayoutParams. The
    // view is added by hand below, and bind always gets the layout root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_reset_password, parent, false);
    // With a true flag and a null parent, addView throws NullPointerException, so attaching
    // callers must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentResetPasswordBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btnResetPassword;
      MaterialButton btnResetPassword = ViewBindings.findChildViewById(rootView, id);
      if (btnResetPassword == null) {
        break missingId;
      }

      id = R.id.editEmail;
      TextInputEditText editEmail = ViewBindings.findChildViewById(rootView, id);
      if (editEmail == null) {
        break missingId;
      }

      id = R.id.email_input_container;
      TextInputLayout emailInputContainer = ViewBindings.findChildViewById(rootView, id);
      if (emailInputContainer == null) {
        break missingId;
      }

      id = R.id.layoutRequestReset;
      LinearLayout layoutRequestReset = ViewBindings.findChildViewById(rootView, id);
      if (layoutRequestReset == null) {
        break missingId;
      }

      id = R.id.progress_bar_wrapper;
      RelativeLayout progressBarWrapper = ViewBindings.findChildViewById(rootView, id);
      if (progressBarWrapper == null) {
        break missingId;
      }

      // The cast requires the layout's top-level element to be a FrameLayout; any other root
      // throws ClassCastException.
      return new FragmentResetPasswordBinding((FrameLayout) rootView, btnResetPassword, editEmail,
          emailInputContainer, layoutRequestReset, progressBarWrapper);
    }
    // Reached only after a lookup breaks out, with id still holding the first missing view.
    // getResourceName turns it into a package:id/entry name, for example one ending in
    // id/editEmail.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
