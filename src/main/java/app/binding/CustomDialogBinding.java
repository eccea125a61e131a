/*
 * Inflates custom_dialog_view and binds its ConstraintLayout root, a cancel text view, a download
 * MaterialButton, and title and message text views. inflate finds the four children in a fixed
 * order, stops at the first one that is absent and throws a NullPointerException naming that id.
 * It builds the binding only when all four are found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardatec.dortavio.R;
import com.google.android.material.button.MaterialButton;

public final class CustomDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * btnCancel is a TextView rather than a button type, unlike btnDownload; clicks can still be
   * handled through View.setOnClickListener.
   */
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final MaterialButton btnDownload;

  @NonNull
  public final TextView txtAlertMessage;

  @NonNull
  public final TextView txtAlertTitle;

  public CustomDialogBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnCancel,
      @NonNull MaterialButton btnDownload, @NonNull TextView txtAlertMessage,
      @NonNull TextView txtAlertTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnDownload = btnDownload;
    this.txtAlertMessage = txtAlertMessage;
    this.txtAlertTitle = txtAlertTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Returns the same object as getRoot, typed as ConstraintLayout so callers need no cast.
   */
  @NonNull
  public ConstraintLayout getRootView() {
    return rootView;
  }

  @NonNull
  public static CustomDialogBinding inflate(@NonNull LayoutInflater inflater) {
    View rootView = inflater.inflate(R.layout.custom_dialog_view, null, false);
    int id;
    missingId: {
      // Lookup order decides which id the error names. If both btnDownload and txtAlertTitle are
      // absent, the message names btnDownload because it is checked first.
      id = R.id.btnCancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnDownload;
      MaterialButton btnDownload = ViewBindings.findChildViewById(rootView, id);
      if (btnDownload == null) {
        break missingId;
      }

      id = R.id.txtAlertMessage;
      TextView txtAlertMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtAlertMessage == null) {
        break missingId;
      }

      id = R.id.txtAlertTitle;
      TextView txtAlertTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtAlertTitle == null) {
        break missingId;
      }

      return new CustomDialogBinding((ConstraintLayout) rootView, btnCancel, btnDownload,
          txtAlertMessage, txtAlertTitle);
    }
    // id still holds the last id assigned before the break, which is the one that failed, and
    // getResourceName turns it into the package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
