/*
 * Gives typed, final access to the views of the subscription notification layout. Either inflate
 * overload inflates the layout and passes its root to bind. bind resolves eleven required ids in a
 * fixed order, one of them as the app's HtmlTextView, and builds the object only when all are
 * found, so a returned binding never holds a null view. The first absent id stops the search and
 * raises NullPointerException naming that resource.
 */
package dortavio.feature.subscriptions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import dortavio.core.ui.view.HtmlTextView;
import dortavio.feature.subscriptions.R;

public final class FragmentSubscriptionNotificationsBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the root to that class; getRoot returns it with
   * the same type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bottomButton is a TextView and topButton a MaterialButton, so only topButton offers
   * MaterialButton APIs.
   */
  @NonNull
  public final TextView bottomButton;

  @NonNull
  public final TextView buttonBuyMainText;

  @NonNull
  public final TextView buttonBuySecondaryText;

  @NonNull
  public final LinearLayout buttonTryFree;

  @NonNull
  public final LinearLayout buttonsLayout;

  @NonNull
  public final LinearLayout descriptionLayout;

  @NonNull
  public final ImageView imgTop;

  @NonNull
  public final TextView textViewDescription;

  /**
   * Typed as HtmlTextView, so the view with this id must be that class or a subclass.
   */
  @NonNull
  public final HtmlTextView textViewFooter;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final MaterialButton topButton;

  private FragmentSubscriptionNotificationsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bottomButton, @NonNull TextView buttonBuyMainText,
      @NonNull TextView buttonBuySecondaryText, @NonNull LinearLayout buttonTryFree,
      @NonNull LinearLayout buttonsLayout, @NonNull LinearLayout descriptionLayout,
      @NonNull ImageView imgTop, @NonNull TextView textViewDescription,
      @NonNull HtmlTextView textViewFooter, @NonNull TextView textViewTitle,
      @NonNull MaterialButton topButton) {
    this.rootView = rootView;
    this.bottomButton = bottomButton;
    this.buttonBuyMainText = buttonBuyMainText;
    this.buttonBuySecondaryText = buttonBuySecondaryText;
    this.buttonTryFree = buttonTryFree;
    this.buttonsLayout = buttonsLayout;
    this.descriptionLayout = descriptionLayout;
    this.imgTop = imgTop;
    this.textViewDescription = textViewDescription;
    this.textViewFooter = textViewFooter;
    this.textViewTitle = textViewTitle;
    this.topButton = topButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSubscriptionNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no LayoutParams from a container; use the three-argument
    // overload when they matter.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubscriptionNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the parent only supplies LayoutParams and attaching is done
    // below. With attachToParent true, parent must be non-null or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_subscription_notifications, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so a root lacking a required view is already in the parent when
    // bind throws.
    return bind(root);
  }

  @NonNull
  public static FragmentSubscriptionNotificationsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.bottomButton;
      TextView bottomButton = ViewBindings.findChildViewById(rootView, id);
      if (bottomButton == null) {
        break missingId;
      }

      id = R.id.buttonBuyMainText;
      TextView buttonBuyMainText = ViewBindings.findChildViewById(rootView, id);
      if (buttonBuyMainText == null) {
        break missingId;
      }

      id = R.id.buttonBuySecondaryText;
      TextView buttonBuySecondaryText = ViewBindings.findChildViewById(rootView, id);
      if (buttonBuySecondaryText == null) {
        break missingId;
      }

      id = R.id.buttonTryFree;
      LinearLayout buttonTryFree = ViewBindings.findChildViewById(rootView, id);
      if (buttonTryFree == null) {
        break missingId;
      }

      id = R.id.buttonsLayout;
      LinearLayout buttonsLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonsLayout == null) {
        break missingId;
      }

      id = R.id.descriptionLayout;
      LinearLayout descriptionLayout = ViewBindings.findChildViewById(rootView, id);
      if (descriptionLayout == null) {
        break missingId;
      }

      id = R.id.imgTop;
      ImageView imgTop = ViewBindings.findChildViewById(rootView, id);
      if (imgTop == null) {
        break missingId;
      }

      id = R.id.textViewDescription;
      TextView textViewDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewDescription == null) {
        break missingId;
      }

      id = R.id.textViewFooter;
      // findChildViewById returns whatever view carries this id; if it is not an HtmlTextView, the
      // assignment throws ClassCastException rather than taking the missing-view path.
      HtmlTextView textViewFooter = ViewBindings.findChildViewById(rootView, id);
      if (textViewFooter == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = R.id.topButton;
      MaterialButton topButton = ViewBindings.findChildViewById(rootView, id);
      if (topButton == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout, even when all eleven
      // children were found.
      return new FragmentSubscriptionNotificationsBinding((ConstraintLayout) rootView, bottomButton,
          buttonBuyMainText, buttonBuySecondaryText, buttonTryFree, buttonsLayout, descriptionLayout,
          imgTop, textViewDescription, textViewFooter, textViewTitle, topButton);
    }
    // Reached only through break. id still holds the failed lookup: if imgTop is missing, the six
    // lookups before it succeeded and the message names imgTop's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
