/*
 * Gives typed, final access to the views of the subscription account layout. Either inflate
 * overload inflates the layout and passes its root to bind. bind resolves ten required ids in a
 * fixed order and builds the object only once every one is found, so a returned binding never
 * holds a null view. The first absent id stops the search and raises NullPointerException naming
 * that resource.
 */
package dortavio.feature.subscriptions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import dortavio.feature.subscriptions.R;

public final class FragmentSubscriptionsAccountBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the root to that class; a root of another class
   * fails there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrowRight;

  @NonNull
  public final MaterialButton btnRenew;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ConstraintLayout layoutDetails;

  /**
   * Only the view reference is held; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView recycleSubscriptionItems;

  @NonNull
  public final TextView txtCustomerSupport;

  @NonNull
  public final TextView txtExpirationDate;

  @NonNull
  public final TextView txtLearnMore;

  /**
   * Typed as MaterialButton, so the view with this id must be a MaterialButton, and button APIs
   * apply to it.
   */
  @NonNull
  public final MaterialButton txtSubscriptionState;

  @NonNull
  public final TextView txtSubscriptionType;

  private FragmentSubscriptionsAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView arrowRight, @NonNull MaterialButton btnRenew, @NonNull CardView cardView,
      @NonNull ConstraintLayout layoutDetails, @NonNull RecyclerView recycleSubscriptionItems,
      @NonNull TextView txtCustomerSupport, @NonNull TextView txtExpirationDate,
      @NonNull TextView txtLearnMore, @NonNull MaterialButton txtSubscriptionState,
      @NonNull TextView txtSubscriptionType) {
    this.rootView = rootView;
    this.arrowRight = arrowRight;
    this.btnRenew = btnRenew;
    this.cardView = cardView;
    this.layoutDetails = layoutDetails;
    this.recycleSubscriptionItems = recycleSubscriptionItems;
    this.txtCustomerSupport = txtCustomerSupport;
    this.txtExpirationDate = txtExpirationDate;
    this.txtLearnMore = txtLearnMore;
    this.txtSubscriptionState = txtSubscriptionState;
    this.txtSubscriptionType = txtSubscriptionType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSubscriptionsAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no LayoutParams from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubscriptionsAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the parent only shapes LayoutParams. When
    // attachToParent is true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_subscriptions_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so a root that lacks a view is already attached when the exception
    // is thrown.
    return bind(root);
  }

  @NonNull
  public static FragmentSubscriptionsAccountBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in this order, so when several views are absent only the first one reached is
      // reported.
      id = R.id.arrow_right;
      ImageView arrowRight = ViewBindings.findChildViewById(rootView, id);
      if (arrowRight == null) {
        break missingId;
      }

      id = R.id.btnRenew;
      MaterialButton btnRenew = ViewBindings.findChildViewById(rootView, id);
      if (btnRenew == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.layoutDetails;
      ConstraintLayout layoutDetails = ViewBindings.findChildViewById(rootView, id);
      if (layoutDetails == null) {
        break missingId;
      }

      id = R.id.recycleSubscriptionItems;
      RecyclerView recycleSubscriptionItems = ViewBindings.findChildViewById(rootView, id);
      if (recycleSubscriptionItems == null) {
        break missingId;
      }

      id = R.id.txtCustomerSupport;
      TextView txtCustomerSupport = ViewBindings.findChildViewById(rootView, id);
      if (txtCustomerSupport == null) {
        break missingId;
      }

      id = R.id.txtExpirationDate;
      TextView txtExpirationDate = ViewBindings.findChildViewById(rootView, id);
      if (txtExpirationDate == null) {
        break missingId;
      }

      id = R.id.txtLearnMore;
      TextView txtLearnMore = ViewBindings.findChildViewById(rootView, id);
      if (txtLearnMore == null) {
        break missingId;
      }

      id = R.id.txtSubscriptionState;
      // A view with this id that is not a MaterialButton makes the assignment throw
      // ClassCastException rather than taking the missing-view path.
      MaterialButton txtSubscriptionState = ViewBindings.findChildViewById(rootView, id);
      if (txtSubscriptionState == null) {
        break missingId;
      }

      id = R.id.txtSubscriptionType;
      TextView txtSubscriptionType = ViewBindings.findChildViewById(rootView, id);
      if (txtSubscriptionType == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout, even when all ten
      // children were found.
      return new FragmentSubscriptionsAccountBinding((ConstraintLayout) rootView, arrowRight,
          btnRenew, cardView, layoutDetails, recycleSubscriptionItems, txtCustomerSupport,
          txtExpirationDate, txtLearnMore, txtSubscriptionState, txtSubscriptionType);
    }
    // id still holds the failed lookup: if cardView is missing, arrow_right and btnRenew were
    // found and the message names cardView's resource in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
