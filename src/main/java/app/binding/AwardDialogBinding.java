/*
 * Groups the views of an award dialog so callers reach them as typed fields instead of repeated id
 * lookups. The constructor only stores what it is given, and the class has no inflate or bind
 * factory, so the caller must pass views from one inflated hierarchy. getRootLayout and getRoot
 * both return the same stored root: one typed as ConstraintLayout, the other as the plain View
 * that the ViewBinding interface requires.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

public final class AwardDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout awardLayout;

  @NonNull
  public final MaterialButton buttonStart;

  /**
   * A Guideline draws nothing; it only positions sibling views through their constraints.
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
   * Every argument is marked non-null, but nothing checks this here, so a null is stored and fails
   * only when that field is used.
   */
  public AwardDialogBinding(@NonNull ConstraintLayout rootView,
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
   * Lets callers use ConstraintLayout methods on the root without casting the result of getRoot.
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
