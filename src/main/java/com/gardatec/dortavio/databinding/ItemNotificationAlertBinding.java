/*
 * Holds direct references to the views of the item_notification_alert layout, so callers read them
 * as fields instead of looking each one up. Either inflate overload creates the view tree and
 * hands its root to bind. bind finds every required child by ID in a fixed order and throws if any
 * is absent, so a returned instance never has a null field. Two children, ivThanksAward and
 * ivVerifiedAward, are wrapped in LayoutAwardReceivedProgressbarBinding objects rather than stored
 * as plain views. The root must be a CardView, since bind casts it.
 */
package com.gardatec.dortavio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardatec.dortavio.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

import dortavio.feature.challenges.databinding.LayoutAwardReceivedProgressbarBinding;

/**
 * Instances exist only through inflate or bind because the constructor is private. All fields are
 * final and set once, so a binding stays tied to the one view tree that was bound.
 */
public final class ItemNotificationAlertBinding implements ViewBinding {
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
   * Holds the binding built from the view with ID ivThanksAward, not that view itself, so its
   * inner views are reached through this object. ivVerifiedAward below works the same way.
   */
  @NonNull
  public final LayoutAwardReceivedProgressbarBinding ivThanksAward;

  @NonNull
  public final LayoutAwardReceivedProgressbarBinding ivVerifiedAward;

  @NonNull
  public final ConstraintLayout layoutThanksAward;

  @NonNull
  public final ConstraintLayout layoutVerifiedAward;

  @NonNull
  public final MaterialButton policeSpottedButton;

  /**
   * Typed as plain View, so anything beyond View methods needs a cast by the caller.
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

  /**
   * Stores each argument as given, with no checks. bind is the only caller and passes only views
   * it has already found to be non-null, in this parameter order.
   */
  private ItemNotificationAlertBinding(@NonNull CardView rootView, @NonNull TextView address,
      @NonNull ShapeableImageView alertIconBackground, @NonNull MaterialButton cancelButton,
      @NonNull MaterialButton confirmButton, @NonNull ImageView icHistoryAlertImage,
      @NonNull LayoutAwardReceivedProgressbarBinding ivThanksAward,
      @NonNull LayoutAwardReceivedProgressbarBinding ivVerifiedAward,
      @NonNull ConstraintLayout layoutThanksAward, @NonNull ConstraintLayout layoutVerifiedAward,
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
   * Returns the same CardView that was passed to bind, which is also the view inflate created.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere; the caller adds it later.
   */
  @NonNull
  public static ItemNotificationAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNotificationAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, because with true the inflater would return the
    // parent instead of the new root, and bind would then search and cast the wrong view. Passing
    // parent still lets the root get layout params suited to that container.
    View root = inflater.inflate(R.layout.item_notification_alert, parent, false);
    // When attachToParent is true, parent must not be null, or the addView call throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree built from this layout, however it was inflated. It returns a full
   * binding or throws; it never returns a partial one.
   */
  @NonNull
  public static ItemNotificationAlertBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before its lookup, so a break leaves id naming the first required view
    // that was not found. Views are checked from address through verified_button, and checking
    // stops at the first miss. For example, if both time and title are absent, the error names
    // time.
    missingId: {
      id = R.id.address;
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.alert_icon_background;
      ShapeableImageView alertIconBackground = ViewBindings.findChildViewById(rootView, id);
      if (alertIconBackground == null) {
        break missingId;
      }

      id = R.id.cancel_button;
      MaterialButton cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.confirm_button;
      MaterialButton confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.ic_history_alert_image;
      ImageView icHistoryAlertImage = ViewBindings.findChildViewById(rootView, id);
      if (icHistoryAlertImage == null) {
        break missingId;
      }

      // The view with this ID is not stored directly. Once found, it is handed to
      // LayoutAwardReceivedProgressbarBinding.bind, whose result fills ivThanksAward. Only the
      // view's presence is checked in this method.
      id = R.id.ivThanksAward;
      View ivThanksAward = ViewBindings.findChildViewById(rootView, id);
      if (ivThanksAward == null) {
        break missingId;
      }
      LayoutAwardReceivedProgressbarBinding binding_ivThanksAward = LayoutAwardReceivedProgressbarBinding.bind(ivThanksAward);

      id = R.id.ivVerifiedAward;
      View ivVerifiedAward = ViewBindings.findChildViewById(rootView, id);
      if (ivVerifiedAward == null) {
        break missingId;
      }
      LayoutAwardReceivedProgressbarBinding binding_ivVerifiedAward = LayoutAwardReceivedProgressbarBinding.bind(ivVerifiedAward);

      id = R.id.layoutThanksAward;
      ConstraintLayout layoutThanksAward = ViewBindings.findChildViewById(rootView, id);
      if (layoutThanksAward == null) {
        break missingId;
      }

      id = R.id.layoutVerifiedAward;
      ConstraintLayout layoutVerifiedAward = ViewBindings.findChildViewById(rootView, id);
      if (layoutVerifiedAward == null) {
        break missingId;
      }

      id = R.id.police_spotted_button;
      MaterialButton policeSpottedButton = ViewBindings.findChildViewById(rootView, id);
      if (policeSpottedButton == null) {
        break missingId;
      }

      id = R.id.signal_icon;
      View signalIcon = ViewBindings.findChildViewById(rootView, id);
      if (signalIcon == null) {
        break missingId;
      }

      id = R.id.signal_icon_layout;
      LinearLayout signalIconLayout = ViewBindings.findChildViewById(rootView, id);
      if (signalIconLayout == null) {
        break missingId;
      }

      id = R.id.signal_value;
      TextView signalValue = ViewBindings.findChildViewById(rootView, id);
      if (signalValue == null) {
        break missingId;
      }

      id = R.id.thank_you_button;
      LinearLayout thankYouButton = ViewBindings.findChildViewById(rootView, id);
      if (thankYouButton == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvThanksAwardPoints;
      TextView tvThanksAwardPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvThanksAwardPoints == null) {
        break missingId;
      }

      id = R.id.tvVerifiedAwardPoints;
      TextView tvVerifiedAwardPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvVerifiedAwardPoints == null) {
        break missingId;
      }

      id = R.id.txtRadarThanks;
      TextView txtRadarThanks = ViewBindings.findChildViewById(rootView, id);
      if (txtRadarThanks == null) {
        break missingId;
      }

      id = R.id.txtVerified;
      TextView txtVerified = ViewBindings.findChildViewById(rootView, id);
      if (txtVerified == null) {
        break missingId;
      }

      id = R.id.txtVerifiedLayout;
      LinearLayout txtVerifiedLayout = ViewBindings.findChildViewById(rootView, id);
      if (txtVerifiedLayout == null) {
        break missingId;
      }

      id = R.id.type;
      TextView type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      id = R.id.verified_button;
      LinearLayout verifiedButton = ViewBindings.findChildViewById(rootView, id);
      if (verifiedButton == null) {
        break missingId;
      }

      // Reached only when all twenty-three lookups succeeded. The cast throws ClassCastException
      // if rootView is not a CardView, so the layout's root must stay one.
      return new ItemNotificationAlertBinding((CardView) rootView, address, alertIconBackground,
          cancelButton, confirmButton, icHistoryAlertImage, binding_ivThanksAward,
          binding_ivVerifiedAward, layoutThanksAward, layoutVerifiedAward, policeSpottedButton,
          signalIcon, signalIconLayout, signalValue, thankYouButton, time, title,
          tvThanksAwardPoints, tvVerifiedAwardPoints, txtRadarThanks, txtVerified, txtVerifiedLayout,
          type, verifiedButton);
    }
    // Reached only by a break. getResourceName turns the numeric ID into a readable name of the
    // form package:id/entry, so the message shows which view the layout lacks rather than a bare
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
