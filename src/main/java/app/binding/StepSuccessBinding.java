/*
 * Holds the views of a success step: title and subtitle texts, a success image, a device-type
 * image, a top MaterialButton and a bottom TextView. The caller supplies these views and the class
 * only stores them.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

public final class StepSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bottomButton;

  @NonNull
  public final ImageView imgDeviceType;

  @NonNull
  public final ImageView imgSuccess;

  @NonNull
  public final MaterialButton topButton;

  @NonNull
  public final TextView txtSubtitle;

  @NonNull
  public final TextView txtTitleSteps;

  /**
   * The two ImageView arguments and the TextView arguments share types, so the compiler does not
   * check their order.
   */
  public StepSuccessBinding(@NonNull LinearLayout rootView, @NonNull TextView bottomButton,
      @NonNull ImageView imgDeviceType, @NonNull ImageView imgSuccess,
      @NonNull MaterialButton topButton, @NonNull TextView txtSubtitle,
      @NonNull TextView txtTitleSteps) {
    this.rootView = rootView;
    this.bottomButton = bottomButton;
    this.imgDeviceType = imgDeviceType;
    this.imgSuccess = imgSuccess;
    this.topButton = topButton;
    this.txtSubtitle = txtSubtitle;
    this.txtTitleSteps = txtTitleSteps;
  }

  /**
   * Same root as getRoot, typed as LinearLayout.
   */
  public final LinearLayout getRootLayout() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
