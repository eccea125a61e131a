package app.binding;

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

  /**
   * btnCancelSos and btnSendQuick are both MaterialButtons, so swapping them compiles and moves
   * the cancel action onto the send button. txtTimeEmail, txtTimeName, txtTimeNumber and txtTimer
   * are TextViews, and a MaterialTextView is one too, so it would also fit those slots.
   */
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
   * Same object as getRoot, typed as ConstraintLayout.
   */
  public final ConstraintLayout getRootLayout() {
    return rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
