/*
 * Holds the views of the fragment_onboarding_hotspot_setup layout: a connect button, a skip text
 * view, a progress bar and a RecyclerView, under a ConstraintLayout root. Instances come only from
 * bind, which either inflate method reaches after creating the view tree. bind checks all four
 * children in declaration order and throws for the first one it cannot find, so a successful
 * result has every field set.
 */
package com.gardatec.dortavio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardatec.dortavio.R;
import com.google.android.material.button.MaterialButton;

public final class FragmentOnboardingHotspotSetupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonConnect;

  @NonNull
  public final TextView buttonSkip;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvHotspot;

  private FragmentOnboardingHotspotSetupBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonConnect, @NonNull TextView buttonSkip,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView rvHotspot) {
    this.rootView = rootView;
    this.buttonConnect = buttonConnect;
    this.buttonSkip = buttonSkip;
    this.progressBar = progressBar;
    this.rvHotspot = rvHotspot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboardingHotspotSetupBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the returned root has no parent and no container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardingHotspotSetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument keeps the inflater from attaching the root; the check below does that
    // instead, so the same root reaches bind in both cases.
    View root = inflater.inflate(R.layout.fragment_onboarding_hotspot_setup, parent, false);
    // parent must be non-null whenever this branch runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingHotspotSetupBinding bind(@NonNull View rootView) {
    int id;
    // The search runs in the order buttonConnect, buttonSkip, progressBar, rvHotspot. For example,
    // with progressBar missing, id is R.id.progressBar at the break and rvHotspot is never
    // searched.
    missingId: {
      id = R.id.buttonConnect;
      MaterialButton buttonConnect = ViewBindings.findChildViewById(rootView, id);
      if (buttonConnect == null) {
        break missingId;
      }

      id = R.id.buttonSkip;
      TextView buttonSkip = ViewBindings.findChildViewById(rootView, id);
      if (buttonSkip == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rvHotspot;
      RecyclerView rvHotspot = ViewBindings.findChildViewById(rootView, id);
      if (rvHotspot == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other view type throws ClassCastException at this
      // cast.
      return new FragmentOnboardingHotspotSetupBinding((ConstraintLayout) rootView, buttonConnect,
          buttonSkip, progressBar, rvHotspot);
    }
    // Turns the failed numeric id into its resource name so the exception text names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
