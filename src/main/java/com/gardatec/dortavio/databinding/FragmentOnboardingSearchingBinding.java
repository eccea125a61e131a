/*
 * Gives typed access to the fragment_onboarding_searching layout: a ConstraintLayout root plus
 * five required views (a cancel text, an image, a progress bar and two texts). Callers either
 * inflate the layout or pass an existing tree to bind. Both paths end in bind, which creates the
 * object only after all five lookups succeed, so no field is ever null.
 */
package com.gardatec.dortavio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardatec.dortavio.R;

public final class FragmentOnboardingSearchingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView buttonCancel;

  @NonNull
  public final ImageView ivSearching;

  @NonNull
  public final ProgressBar progressBarSearching;

  @NonNull
  public final TextView tvTakeUp30;

  @NonNull
  public final TextView txtSearchingForDashCam;

  /**
   * Only bind calls this, after each argument has passed its null check.
   */
  private FragmentOnboardingSearchingBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView buttonCancel, @NonNull ImageView ivSearching,
      @NonNull ProgressBar progressBarSearching, @NonNull TextView tvTakeUp30,
      @NonNull TextView txtSearchingForDashCam) {
    this.rootView = rootView;
    this.buttonCancel = buttonCancel;
    this.ivSearching = ivSearching;
    this.progressBarSearching = progressBarSearching;
    this.tvTakeUp30 = tvTakeUp30;
    this.txtSearchingForDashCam = txtSearchingForDashCam;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboardingSearchingBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attachment mean the root's layout_ attributes are not turned into layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardingSearchingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false; parent only shapes the root's layout params, and attachment
    // is decided by the flag below.
    View root = inflater.inflate(R.layout.fragment_onboarding_searching, parent, false);
    // Requires a non-null parent when true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingSearchingBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // id always holds the most recently attempted lookup, which is what the code after this block
    // reports on a break.
    missingId: {
      id = R.id.buttonCancel;
      TextView buttonCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.ivSearching;
      ImageView ivSearching = ViewBindings.findChildViewById(rootView, id);
      if (ivSearching == null) {
        break missingId;
      }

      id = R.id.progressBarSearching;
      // The assignment casts to ProgressBar; a same-id view of another class fails with
      // ClassCastException, not with the missing-view message.
      ProgressBar progressBarSearching = ViewBindings.findChildViewById(rootView, id);
      if (progressBarSearching == null) {
        break missingId;
      }

      id = R.id.tvTakeUp30;
      TextView tvTakeUp30 = ViewBindings.findChildViewById(rootView, id);
      if (tvTakeUp30 == null) {
        break missingId;
      }

      id = R.id.txtSearchingForDashCam;
      TextView txtSearchingForDashCam = ViewBindings.findChildViewById(rootView, id);
      if (txtSearchingForDashCam == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout, even though the children were found
      // by id alone.
      return new FragmentOnboardingSearchingBinding((ConstraintLayout) rootView, buttonCancel,
          ivSearching, progressBarSearching, tvTakeUp30, txtSearchingForDashCam);
    }
    // For a missing tvTakeUp30, the message ends with the resource name in package:id/tvTakeUp30
    // form rather than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
