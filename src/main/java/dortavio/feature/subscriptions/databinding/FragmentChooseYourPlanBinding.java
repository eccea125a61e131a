/*
 * Gives typed, final access to the views of the plan-choice layout. Callers get an instance from
 * either inflate overload, which inflates the layout and passes the root to bind, or by calling
 * bind on a root they already hold. bind resolves nine required ids in a fixed order and wraps the
 * month and year item views in their own LayoutSubsItemBinding before building the object, so a
 * returned binding never has a null field.
 */
package dortavio.feature.subscriptions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import dortavio.feature.subscriptions.R;

public final class FragmentChooseYourPlanBinding implements ViewBinding {
  /**
   * Typed as FrameLayout because bind casts the root to that class, and getRoot returns it with
   * the same type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView carouselTitle;

  @NonNull
  public final MaterialButton goHomeButton;

  @NonNull
  public final ImageView ivSubsImage;

  @NonNull
  public final ConstraintLayout layoutCongrats;

  /**
   * Holds a nested binding rather than a raw view, so the month item's child views are reached
   * through this field's own fields; layoutYearSubscription follows the same pattern.
   */
  @NonNull
  public final LayoutSubsItemBinding layoutMonthSubscription;

  @NonNull
  public final NestedScrollView layoutSubs;

  @NonNull
  public final LayoutSubsItemBinding layoutYearSubscription;

  @NonNull
  public final RecyclerView rvSubscriptionItems;

  @NonNull
  public final MaterialButton updateButton;

  private FragmentChooseYourPlanBinding(@NonNull FrameLayout rootView,
      @NonNull TextView carouselTitle, @NonNull MaterialButton goHomeButton,
      @NonNull ImageView ivSubsImage, @NonNull ConstraintLayout layoutCongrats,
      @NonNull LayoutSubsItemBinding layoutMonthSubscription, @NonNull NestedScrollView layoutSubs,
      @NonNull LayoutSubsItemBinding layoutYearSubscription,
      @NonNull RecyclerView rvSubscriptionItems, @NonNull MaterialButton updateButton) {
    this.rootView = rootView;
    this.carouselTitle = carouselTitle;
    this.goHomeButton = goHomeButton;
    this.ivSubsImage = ivSubsImage;
    this.layoutCongrats = layoutCongrats;
    this.layoutMonthSubscription = layoutMonthSubscription;
    this.layoutSubs = layoutSubs;
    this.layoutYearSubscription = layoutYearSubscription;
    this.rvSubscriptionItems = rvSubscriptionItems;
    this.updateButton = updateButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChooseYourPlanBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no LayoutParams from a parent; use the three-argument
    // overload when the parent's params matter.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChooseYourPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the parent only supplies matching LayoutParams
    // and attaching is done below. When attachToParent is true, parent must be non-null or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_choose_your_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so a root that lacks a required view is already in the parent when
    // the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static FragmentChooseYourPlanBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.carousel_title;
      TextView carouselTitle = ViewBindings.findChildViewById(rootView, id);
      if (carouselTitle == null) {
        break missingId;
      }

      id = R.id.goHomeButton;
      MaterialButton goHomeButton = ViewBindings.findChildViewById(rootView, id);
      if (goHomeButton == null) {
        break missingId;
      }

      id = R.id.ivSubsImage;
      ImageView ivSubsImage = ViewBindings.findChildViewById(rootView, id);
      if (ivSubsImage == null) {
        break missingId;
      }

      id = R.id.layoutCongrats;
      ConstraintLayout layoutCongrats = ViewBindings.findChildViewById(rootView, id);
      if (layoutCongrats == null) {
        break missingId;
      }

      id = R.id.layoutMonthSubscription;
      // Looked up as a plain View because it only serves as the root for
      // LayoutSubsItemBinding.bind, which does its own required-view checks and can throw before
      // layoutSubs is looked up.
      View layoutMonthSubscription = ViewBindings.findChildViewById(rootView, id);
      if (layoutMonthSubscription == null) {
        break missingId;
      }
      LayoutSubsItemBinding binding_layoutMonthSubscription = LayoutSubsItemBinding.bind(layoutMonthSubscription);

      id = R.id.layoutSubs;
      NestedScrollView layoutSubs = ViewBindings.findChildViewById(rootView, id);
      if (layoutSubs == null) {
        break missingId;
      }

      id = R.id.layoutYearSubscription;
      View layoutYearSubscription = ViewBindings.findChildViewById(rootView, id);
      if (layoutYearSubscription == null) {
        break missingId;
      }
      LayoutSubsItemBinding binding_layoutYearSubscription = LayoutSubsItemBinding.bind(layoutYearSubscription);

      id = R.id.rvSubscriptionItems;
      RecyclerView rvSubscriptionItems = ViewBindings.findChildViewById(rootView, id);
      if (rvSubscriptionItems == null) {
        break missingId;
      }

      id = R.id.updateButton;
      MaterialButton updateButton = ViewBindings.findChildViewById(rootView, id);
      if (updateButton == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a FrameLayout, even when every child id was
      // found.
      return new FragmentChooseYourPlanBinding((FrameLayout) rootView, carouselTitle, goHomeButton,
          ivSubsImage, layoutCongrats, binding_layoutMonthSubscription, layoutSubs,
          binding_layoutYearSubscription, rvSubscriptionItems, updateButton);
    }
    // Reached only through break, with id still holding the lookup that failed: if goHomeButton is
    // missing, carousel_title was found, and the message names goHomeButton's resource in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
