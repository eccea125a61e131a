/*
 * Binds the thanks_alert_signup layout's title, message and thanks control to typed fields under a
 * LinearLayout root. The inflate methods produce the root and pass it to bind. bind checks all
 * three ids in order and constructs the binding only if each is found, and otherwise throws,
 * naming the first id that is missing.
 */
package dortavio.feature.authentication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dortavio.feature.authentication.R;

public final class ThanksAlertSignupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * btnThanks is typed as TextView, not Button, so through this field it offers only TextView and
   * View methods.
   */
  @NonNull
  public final TextView btnThanks;

  @NonNull
  public final TextView thanksMessage;

  @NonNull
  public final TextView thanksTitle;

  private ThanksAlertSignupBinding(@NonNull LinearLayout rootView, @NonNull TextView btnThanks,
      @NonNull TextView thanksMessage, @NonNull TextView thanksTitle) {
    this.rootView = rootView;
    this.btnThanks = btnThanks;
    this.thanksMessage = thanksMessage;
    this.thanksTitle = thanksTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ThanksAlertSignupBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root has no container LayoutParams and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ThanksAlertSignupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here. The view is added below, and only when
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.thanks_alert_signup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ThanksAlertSignupBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    missingId: {
      // Layout ids here are snake_case, such as btn_thanks, and the fields are their camelCase
      // forms. Renaming an id in the layout changes both.
      id = R.id.btn_thanks;
      TextView btnThanks = ViewBindings.findChildViewById(rootView, id);
      if (btnThanks == null) {
        break missingId;
      }

      id = R.id.thanks_message;
      TextView thanksMessage = ViewBindings.findChildViewById(rootView, id);
      if (thanksMessage == null) {
        break missingId;
      }

      id = R.id.thanks_title;
      TextView thanksTitle = ViewBindings.findChildViewById(rootView, id);
      if (thanksTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout.
      return new ThanksAlertSignupBinding((LinearLayout) rootView, btnThanks, thanksMessage,
          thanksTitle);
    }
    // id is the first failed lookup, and getResourceName turns it into a name such as one ending
    // in id/thanks_title for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
