/*
 * Binds a Wi-Fi password form. inflate builds wifi_password_form, and bind finds the password
 * field, its wrapping TextInputLayout, a divider line and the SSID text by id, then wraps them
 * with the root ConstraintLayout. Binding stops at the first missing view with a
 * NullPointerException naming that id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.gardatec.dortavio.R;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class WifiPasswordForm implements ViewBinding {

    /** The root container of the password form. */
    @NonNull
    private final ConstraintLayout rootView;

    /** EditText for entering the Wi-Fi password. */
    @NonNull
    public final TextInputEditText etPassword;

    /** Layout wrapping the password input. */
    @NonNull
    public final TextInputLayout layoutPassword;

    /** Divider line. */
    @NonNull
    public final View line;

    /** TextView displaying the SSID of the Wi-Fi network. */
    @NonNull
    public final TextView tvSsid;

    public WifiPasswordForm(
            @NonNull ConstraintLayout rootView,
            @NonNull TextInputEditText etPassword,
            @NonNull TextInputLayout layoutPassword,
            @NonNull View line,
            @NonNull TextView tvSsid) {
        this.rootView = rootView;
        this.etPassword = etPassword;
        this.layoutPassword = layoutPassword;
        this.line = line;
        this.tvSsid = tvSsid;
    }

    /**
     * Returns the same root as getRoot, typed as ConstraintLayout.
     */
    @NonNull
    public ConstraintLayout getRootView() {
        return rootView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

  @NonNull
  public static WifiPasswordForm inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: no parent supplies layout params and the form is not added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WifiPasswordForm inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attach false returns the form's own root instead of the parent. The form is then
    // added by hand, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.wifi_password_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WifiPasswordForm bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so a break leaves it naming the missing view. For
    // example, with et_password found but layout_password absent, the message names
    // layout_password, and line and tv_ssid are not searched.
    missingId: {
      id = R.id.et_password;
      TextInputEditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.layout_password;
      TextInputLayout layoutPassword = ViewBindings.findChildViewById(rootView, id);
      if (layoutPassword == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tv_ssid;
      TextView tvSsid = ViewBindings.findChildViewById(rootView, id);
      if (tvSsid == null) {
        break missingId;
      }

      // All four views were found; the cast throws ClassCastException if the root is not a
      // ConstraintLayout.
      return new WifiPasswordForm((ConstraintLayout) rootView, etPassword, layoutPassword, line, tvSsid);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
