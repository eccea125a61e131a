/*
 * Inflates the may_day layout and binds its views: cancel and quick-send buttons, a close icon, a
 * loading wrapper with its message, a timer and three further text views. Both inflate overloads
 * go through bind. bind looks up each required view by id in a fixed order and builds the binding
 * only when all nine are found; otherwise it throws and names the first view that is missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.gardatec.dortavio.R;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public final class MayDayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnCancelSos;

  @NonNull
  public final MaterialButton btnSendQuick;

  @NonNull
  public final ImageView closeMayDay;

  @NonNull
  public final LinearLayoutCompat progressBarWrapper;

  @NonNull
  public final MaterialTextView txtLoadingMessage;

  @NonNull
  public final TextView txtTimeEmail;

  @NonNull
  public final TextView txtTimeName;

  @NonNull
  public final TextView txtTimeNumber;

  @NonNull
  public final TextView txtTimer;

  public MayDayBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton btnCancelSos,
      @NonNull MaterialButton btnSendQuick, @NonNull ImageView closeMayDay,
      @NonNull LinearLayoutCompat progressBarWrapper, @NonNull MaterialTextView txtLoadingMessage,
      @NonNull TextView txtTimeEmail, @NonNull TextView txtTimeName, @NonNull TextView txtTimeNumber,
      @NonNull TextView txtTimer) {
    this.rootView = rootView;
    this.btnCancelSos = btnCancelSos;
    this.btnSendQuick = btnSendQuick;
    this.closeMayDay = closeMayDay;
    this.progressBarWrapper = progressBarWrapper;
    this.txtLoadingMessage = txtLoadingMessage;
    this.txtTimeEmail = txtTimeEmail;
    this.txtTimeName = txtTimeName;
    this.txtTimeNumber = txtTimeNumber;
    this.txtTimer = txtTimer;
  }

  /**
   * Returns the same object as getRoot, typed as ConstraintLayout.
   */
  public final ConstraintLayout getRootLayout() {
    return rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static MayDayBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_* attributes on the inflated root are ignored; use the
    // three-argument form when the view will be placed in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MayDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params. The false flag stops the inflater from
    // attaching, so attachToParent alone decides whether addView runs, and a true flag with a null
    // parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.may_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MayDayBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before searching, so when a lookup returns null the break leaves id
    // naming exactly that view. Example: with btn_cancel_sos through txt_loading_message present
    // but txt_time_email absent, five lookups succeed, the sixth returns null, the message ends in
    // id/txt_time_email, and the last three views are never searched.
    missingId: {
      id = R.id.btn_cancel_sos;
      MaterialButton btnCancelSos = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelSos == null) {
        break missingId;
      }

      id = R.id.btn_send_quick;
      MaterialButton btnSendQuick = ViewBindings.findChildViewById(rootView, id);
      if (btnSendQuick == null) {
        break missingId;
      }

      id = R.id.close_may_day;
      ImageView closeMayDay = ViewBindings.findChildViewById(rootView, id);
      if (closeMayDay == null) {
        break missingId;
      }

      id = R.id.progress_bar_wrapper;
      LinearLayoutCompat progressBarWrapper = ViewBindings.findChildViewById(rootView, id);
      if (progressBarWrapper == null) {
        break missingId;
      }

      id = R.id.txt_loading_message;
      MaterialTextView txtLoadingMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtLoadingMessage == null) {
        break missingId;
      }

      id = R.id.txt_time_email;
      TextView txtTimeEmail = ViewBindings.findChildViewById(rootView, id);
      if (txtTimeEmail == null) {
        break missingId;
      }

      id = R.id.txt_time_name;
      TextView txtTimeName = ViewBindings.findChildViewById(rootView, id);
      if (txtTimeName == null) {
        break missingId;
      }

      id = R.id.txt_time_number;
      TextView txtTimeNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtTimeNumber == null) {
        break missingId;
      }

      id = R.id.txt_timer;
      TextView txtTimer = ViewBindings.findChildViewById(rootView, id);
      if (txtTimer == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; a root of any other type throws
      // ClassCastException here, even after every lookup has passed.
      return new MayDayBinding((ConstraintLayout) rootView, btnCancelSos, btnSendQuick, closeMayDay, progressBarWrapper, txtLoadingMessage, txtTimeEmail, txtTimeName, txtTimeNumber, txtTimer);
    }
    // getResourceName turns the numeric id back into its package:type/entry name, so the message
    // is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
