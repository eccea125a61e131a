/*
 * Gathers the views of an alert details card: address, time, title and type text, a signal
 * indicator, several action buttons, and two award sections with point counts. Everything is
 * passed to the constructor and stored unchanged in final fields, and nothing is looked up or
 * inflated here. Two members, ivThanksAward and ivVerifiedAward, are bindings rather than views,
 * so their views are reached through those nested objects. The root is a CardView, returned as a
 * plain View by getRoot and as its own type by getTypedRoot.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.bindings.LinearRootBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

public final class AlertDetailsBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final ShapeableImageView alertIconBackground;

  @NonNull
  public final MaterialButton cancelButton;

  @NonNull
  public final MaterialButton confirmButton;

  @NonNull
  public final ImageView icHistoryAlertImage;

  /**
   * Held as a LinearRootBinding object rather than a View, so any view call goes through that
   * object's own members.
   */
  @NonNull
  public final LinearRootBinding ivThanksAward;

  /**
   * Has the same form as ivThanksAward: it is a nested binding object, not a View.
   */
  @NonNull
  public final LinearRootBinding ivVerifiedAward;

  @NonNull
  public final ConstraintLayout layoutThanksAward;

  @NonNull
  public final ConstraintLayout layoutVerifiedAward;

  @NonNull
  public final MaterialButton policeSpottedButton;

  /**
   * Typed only as View, so callers can use just View methods on it unless they cast.
   */
  @NonNull
  public final View signalIcon;

  @NonNull
  public final LinearLayout signalIconLayout;

  @NonNull
  public final TextView signalValue;

  @NonNull
  public final LinearLayout thankYouButton;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvThanksAwardPoints;

  @NonNull
  public final TextView tvVerifiedAwardPoints;

  @NonNull
  public final TextView txtRadarThanks;

  @NonNull
  public final TextView txtVerified;

  @NonNull
  public final LinearLayout txtVerifiedLayout;

  @NonNull
  public final TextView type;

  @NonNull
  public final LinearLayout verifiedButton;

  public AlertDetailsBinding(@NonNull CardView rootView, @NonNull TextView address,
      @NonNull ShapeableImageView alertIconBackground, @NonNull MaterialButton cancelButton,
      @NonNull MaterialButton confirmButton, @NonNull ImageView icHistoryAlertImage,
      @NonNull LinearRootBinding ivThanksAward, @NonNull LinearRootBinding ivVerifiedAward,
      @NonNull ConstraintLayout layoutThanksAward,
      @NonNull ConstraintLayout layoutVerifiedAward,
      @NonNull MaterialButton policeSpottedButton, @NonNull View signalIcon,
      @NonNull LinearLayout signalIconLayout, @NonNull TextView signalValue,
      @NonNull LinearLayout thankYouButton, @NonNull TextView time, @NonNull TextView title,
      @NonNull TextView tvThanksAwardPoints, @NonNull TextView tvVerifiedAwardPoints,
      @NonNull TextView txtRadarThanks, @NonNull TextView txtVerified,
      @NonNull LinearLayout txtVerifiedLayout, @NonNull TextView type,
      @NonNull LinearLayout verifiedButton) {
    this.rootView = rootView;
    this.address = address;
    this.alertIconBackground = alertIconBackground;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.icHistoryAlertImage = icHistoryAlertImage;
    this.ivThanksAward = ivThanksAward;
    this.ivVerifiedAward = ivVerifiedAward;
    this.layoutThanksAward = layoutThanksAward;
    this.layoutVerifiedAward = layoutVerifiedAward;
    this.policeSpottedButton = policeSpottedButton;
    this.signalIcon = signalIcon;
    this.signalIconLayout = signalIconLayout;
    this.signalValue = signalValue;
    this.thankYouButton = thankYouButton;
    this.time = time;
    this.title = title;
    this.tvThanksAwardPoints = tvThanksAwardPoints;
    this.tvVerifiedAwardPoints = tvVerifiedAwardPoints;
    this.txtRadarThanks = txtRadarThanks;
    this.txtVerified = txtVerified;
    this.txtVerifiedLayout = txtVerifiedLayout;
    this.type = type;
    this.verifiedButton = verifiedButton;
  }

  /**
   * Returns the same object as getRoot but keeps the CardView type, so card methods can be called
   * without a cast.
   */
  public final CardView getTypedRoot() {
    return rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
