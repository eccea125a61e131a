/*
 * Gives typed access to the fragment_onboarding_success layout, whose ConstraintLayout root holds
 * fifteen required views. The views cover a device image, award and coin sections with their
 * images and labels, a guideline and a start button. The inflate overloads create the tree and
 * then call bind; bind alone resolves the ids and calls the private constructor. Because bind
 * stops at the first lookup that returns null, a returned instance has all fifteen fields pointing
 * into the same tree as getRoot. The class holds only these references and shares no other state.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardatec.dortavio.R;
import com.google.android.material.button.MaterialButton;

public final class FragmentOnboardingSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Public view fields are final and set once; bind has null-checked each one before construction,
   * so callers may use them without checks.
   */
  @NonNull
  public final ConstraintLayout awardLayout;

  @NonNull
  public final MaterialButton buttonStart;

  /**
   * Guideline is a ConstraintLayout helper view, but it still needs its id present in the layout,
   * otherwise bind fails like any other view.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView ivAward;

  @NonNull
  public final ImageView ivDevice;

  @NonNull
  public final ImageView ivDsCoins;

  @NonNull
  public final LinearLayout llAwardDetails;

  @NonNull
  public final LinearLayout llDsCoins;

  @NonNull
  public final TextView tvAwardName;

  @NonNull
  public final TextView tvCongr;

  @NonNull
  public final TextView tvDeviceAdded;

  @NonNull
  public final TextView tvDsCoins;

  @NonNull
  public final TextView tvHowElseGetAwards;

  @NonNull
  public final TextView tvTimeSync;

  @NonNull
  public final TextView tvYouReceivedAward;

  /**
   * Private, so every instance comes from bind with fully resolved arguments; adding a view means
   * updating this signature, the field list and bind together.
   */
  private FragmentOnboardingSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout awardLayout, @NonNull MaterialButton buttonStart,
      @NonNull Guideline guideline, @NonNull ImageView ivAward, @NonNull ImageView ivDevice,
      @NonNull ImageView ivDsCoins, @NonNull LinearLayout llAwardDetails,
      @NonNull LinearLayout llDsCoins, @NonNull TextView tvAwardName, @NonNull TextView tvCongr,
      @NonNull TextView tvDeviceAdded, @NonNull TextView tvDsCoins,
      @NonNull TextView tvHowElseGetAwards, @NonNull TextView tvTimeSync,
      @NonNull TextView tvYouReceivedAward) {
    this.rootView = rootView;
    this.awardLayout = awardLayout;
    this.buttonStart = buttonStart;
    this.guideline = guideline;
    this.ivAward = ivAward;
    this.ivDevice = ivDevice;
    this.ivDsCoins = ivDsCoins;
    this.llAwardDetails = llAwardDetails;
    this.llDsCoins = llDsCoins;
    this.tvAwardName = tvAwardName;
    this.tvCongr = tvCongr;
    this.tvDeviceAdded = tvDeviceAdded;
    this.tvDsCoins = tvDsCoins;
    this.tvHowElseGetAwards = tvHowElseGetAwards;
    this.tvTimeSync = tvTimeSync;
    this.tvYouReceivedAward = tvYouReceivedAward;
  }

  /**
   * Overrides the interface's View return with ConstraintLayout, so constraint-specific calls need
   * no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboardingSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attachment; the root's layout_ attributes then
    // produce no layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardingSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed for attachToRoot here regardless of the flag, so parent only supplies layout
    // params and attaching is left to the check below.
    View root = inflater.inflate(R.layout.fragment_onboarding_success, parent, false);
    // A true flag with a null parent makes addView throw a NullPointerException, and bind is never
    // reached.
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after any attachment, so a missing view is reported after the root has already joined
    // parent.
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingSuccessBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // Fifteen lookups each record their id first; any break leaves id naming that view, and only
    // the fall-through reaches the return.
    missingId: {
      id = R.id.awardLayout;
      ConstraintLayout awardLayout = ViewBindings.findChildViewById(rootView, id);
      if (awardLayout == null) {
        break missingId;
      }

      id = R.id.buttonStart;
      // The lookup is generic, so this assignment performs the cast to MaterialButton; a view of
      // another class under this id throws ClassCastException.
      MaterialButton buttonStart = ViewBindings.findChildViewById(rootView, id);
      if (buttonStart == null) {
        break missingId;
      }

      id = R.id.guideline;
      // A missing guideline stops binding, so later lookups such as ivAward are never attempted
      // and only this id is reported.
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.ivAward;
      ImageView ivAward = ViewBindings.findChildViewById(rootView, id);
      if (ivAward == null) {
        break missingId;
      }

      id = R.id.ivDevice;
      ImageView ivDevice = ViewBindings.findChildViewById(rootView, id);
      if (ivDevice == null) {
        break missingId;
      }

      id = R.id.ivDsCoins;
      ImageView ivDsCoins = ViewBindings.findChildViewById(rootView, id);
      if (ivDsCoins == null) {
        break missingId;
      }

      id = R.id.llAwardDetails;
      LinearLayout llAwardDetails = ViewBindings.findChildViewById(rootView, id);
      if (llAwardDetails == null) {
        break missingId;
      }

      id = R.id.llDsCoins;
      LinearLayout llDsCoins = ViewBindings.findChildViewById(rootView, id);
      if (llDsCoins == null) {
        break missingId;
      }

      id = R.id.tvAwardName;
      TextView tvAwardName = ViewBindings.findChildViewById(rootView, id);
      if (tvAwardName == null) {
        break missingId;
      }

      id = R.id.tvCongr;
      TextView tvCongr = ViewBindings.findChildViewById(rootView, id);
      if (tvCongr == null) {
        break missingId;
      }

      id = R.id.tvDeviceAdded;
      TextView tvDeviceAdded = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceAdded == null) {
        break missingId;
      }

      id = R.id.tvDsCoins;
      TextView tvDsCoins = ViewBindings.findChildViewById(rootView, id);
      if (tvDsCoins == null) {
        break missingId;
      }

      id = R.id.tvHowElseGetAwards;
      TextView tvHowElseGetAwards = ViewBindings.findChildViewById(rootView, id);
      if (tvHowElseGetAwards == null) {
        break missingId;
      }

      id = R.id.tvTimeSync;
      TextView tvTimeSync = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeSync == null) {
        break missingId;
      }

      id = R.id.tvYouReceivedAward;
      TextView tvYouReceivedAward = ViewBindings.findChildViewById(rootView, id);
      if (tvYouReceivedAward == null) {
        break missingId;
      }

      // Casting the root assumes it is a ConstraintLayout; any other root type throws
      // ClassCastException after all lookups have passed.
      return new FragmentOnboardingSuccessBinding((ConstraintLayout) rootView, awardLayout,
          buttonStart, guideline, ivAward, ivDevice, ivDsCoins, llAwardDetails, llDsCoins,
          tvAwardName, tvCongr, tvDeviceAdded, tvDsCoins, tvHowElseGetAwards, tvTimeSync,
          tvYouReceivedAward);
    }
    // getResourceName gives a package:id/entry string, so a missing tvTimeSync is reported with a
    // name ending in id/tvTimeSync.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
