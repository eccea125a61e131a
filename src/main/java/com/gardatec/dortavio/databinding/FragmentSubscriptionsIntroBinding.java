/*
 * Inflates the fragment_subscriptions_intro layout and collects its views into a binding object
 * whose final fields are set once. Both inflate overloads hand the inflated root to bind. bind
 * resolves each child by ID in a fixed sequence and calls the private constructor only when none
 * is missing. A missing child ends the sequence with a NullPointerException naming its ID, and a
 * root of the wrong type fails at the LinearLayout cast.
 */
package com.gardatec.dortavio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardatec.dortavio.R;
import com.google.android.material.button.MaterialButton;

/**
 * Holds the views of R.layout.fragment_subscriptions_intro. The root must be a LinearLayout and
 * all twelve children are required.
 */
public final class FragmentSubscriptionsIntroBinding implements ViewBinding {
  /**
   * Unlike the children, the root is not checked by ID; bind casts whatever view it is given.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnGoToAccount;

  @NonNull
  public final ImageView buttonClose;

  @NonNull
  public final ImageView imgSubscriptions;

  @NonNull
  public final ConstraintLayout layoutDetails;

  @NonNull
  public final TextView lblDetails;

  @NonNull
  public final TextView lblTitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final ConstraintLayout topBar;

  @NonNull
  public final View topLine;

  @NonNull
  public final TextView buttonCloseBottom;

  @NonNull
  public final ImageView ivDevice;

  @NonNull
  public final RecyclerView recycleSubscriptionItems;

  /**
   * Parameters are positional, and lblDetails, lblTitle, title and buttonCloseBottom are all
   * TextViews, so swapping two of them in bind's call compiles yet binds the wrong view. Adding a
   * view means adding a field, a parameter, an assignment and a lookup, with the call matching
   * this order.
   */
  private FragmentSubscriptionsIntroBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnGoToAccount, @NonNull ImageView buttonClose,
      @NonNull ImageView imgSubscriptions, @NonNull ConstraintLayout layoutDetails,
      @NonNull TextView lblDetails, @NonNull TextView lblTitle, @NonNull TextView title,
      @NonNull ConstraintLayout topBar, @NonNull View topLine,
      @NonNull TextView buttonCloseBottom, @NonNull ImageView ivDevice,
      @NonNull RecyclerView recycleSubscriptionItems) {
    this.rootView = rootView;
    this.btnGoToAccount = btnGoToAccount;
    this.buttonClose = buttonClose;
    this.imgSubscriptions = imgSubscriptions;
    this.layoutDetails = layoutDetails;
    this.lblDetails = lblDetails;
    this.lblTitle = lblTitle;
    this.title = title;
    this.topBar = topBar;
    this.topLine = topLine;
    this.buttonCloseBottom = buttonCloseBottom;
    this.ivDevice = ivDevice;
    this.recycleSubscriptionItems = recycleSubscriptionItems;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSubscriptionsIntroBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root receives no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubscriptionsIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns this layout's root. With true it would
    // return the parent, and bind would receive the parent instead. When a parent is present, it
    // only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_subscriptions_intro, parent, false);
    // Needs a non-null parent when attachToParent is true; otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSubscriptionsIntroBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its ID.
    int id;
    // Each failed check breaks here with id left at that lookup's ID. Example: if ivDevice and
    // recycleSubscriptionItems are both missing, the ten earlier lookups pass, the ivDevice check
    // breaks first, and the message names only ivDevice's resource.
    missingId: {
      id = R.id.btnGoToAccount;
      MaterialButton btnGoToAccount = ViewBindings.findChildViewById(rootView, id);
      if (btnGoToAccount == null) {
        break missingId;
      }

      id = R.id.button_close;
      // A view with this ID that is not an ImageView throws ClassCastException here, because the
      // generic result is cast to the variable's type.
      ImageView buttonClose = ViewBindings.findChildViewById(rootView, id);
      if (buttonClose == null) {
        break missingId;
      }

      id = R.id.imgSubscriptions;
      ImageView imgSubscriptions = ViewBindings.findChildViewById(rootView, id);
      if (imgSubscriptions == null) {
        break missingId;
      }

      id = R.id.layoutDetails;
      ConstraintLayout layoutDetails = ViewBindings.findChildViewById(rootView, id);
      if (layoutDetails == null) {
        break missingId;
      }

      id = R.id.lbl_details;
      TextView lblDetails = ViewBindings.findChildViewById(rootView, id);
      if (lblDetails == null) {
        break missingId;
      }

      id = R.id.lbl_title;
      TextView lblTitle = ViewBindings.findChildViewById(rootView, id);
      if (lblTitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.topBar;
      ConstraintLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.topLine;
      View topLine = ViewBindings.findChildViewById(rootView, id);
      if (topLine == null) {
        break missingId;
      }

      id = R.id.buttonCloseBottom;
      TextView buttonCloseBottom = ViewBindings.findChildViewById(rootView, id);
      if (buttonCloseBottom == null) {
        break missingId;
      }

      id = R.id.ivDevice;
      ImageView ivDevice = ViewBindings.findChildViewById(rootView, id);
      if (ivDevice == null) {
        break missingId;
      }

      id = R.id.recycleSubscriptionItems;
      RecyclerView recycleSubscriptionItems = ViewBindings.findChildViewById(rootView, id);
      if (recycleSubscriptionItems == null) {
        break missingId;
      }

      // The LinearLayout cast runs only now, after all twelve lookups. A root of another type
      // therefore throws ClassCastException here rather than the missing-view exception.
      return new FragmentSubscriptionsIntroBinding((LinearLayout) rootView, btnGoToAccount,
          buttonClose, imgSubscriptions, layoutDetails, lblDetails, lblTitle, title, topBar,
          topLine, buttonCloseBottom, ivDevice, recycleSubscriptionItems);
    }
    // Only a break reaches this line, so id is the ID whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
