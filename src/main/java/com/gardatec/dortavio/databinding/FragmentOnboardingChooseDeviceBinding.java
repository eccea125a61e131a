/*
 * Holds typed references to the views of the fragment_onboarding_choose_device layout: two images
 * and six text views under a ConstraintLayout root. Both inflate methods end in bind, and a caller
 * that already has the inflated view can call bind directly. bind looks up each child by id and
 * builds an instance only when all eight are present. Every public field is therefore non-null
 * once an instance exists; otherwise bind throws and names the first id that was missing.
 */
package com.gardatec.dortavio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardatec.dortavio.R;

public final class FragmentOnboardingChooseDeviceBinding implements ViewBinding {
  /**
   * The layout's top view, which getRoot returns; it is the same view that was passed to bind,
   * cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgDefaultDashCam;

  @NonNull
  public final ImageView imgDefaultDetector;

  @NonNull
  public final TextView txtDashCamera;

  @NonNull
  public final TextView txtDetector;

  @NonNull
  public final TextView txtHasDevice;

  @NonNull
  public final TextView txtNoDevice;

  @NonNull
  public final TextView txtOr;

  @NonNull
  public final TextView txtTitle;

  /**
   * Private, so an instance can only come from bind, after every view has been found.
   */
  private FragmentOnboardingChooseDeviceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgDefaultDashCam, @NonNull ImageView imgDefaultDetector,
      @NonNull TextView txtDashCamera, @NonNull TextView txtDetector,
      @NonNull TextView txtHasDevice, @NonNull TextView txtNoDevice, @NonNull TextView txtOr,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.imgDefaultDashCam = imgDefaultDashCam;
    this.imgDefaultDetector = imgDefaultDetector;
    this.txtDashCamera = txtDashCamera;
    this.txtDetector = txtDetector;
    this.txtHasDevice = txtHasDevice;
    this.txtNoDevice = txtNoDevice;
    this.txtOr = txtOr;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboardingChooseDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // layout attributes in the XML are not applied until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardingChooseDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the root's layout params for that container type,
    // while false keeps the root detached; attaching happens below instead, and the same root is
    // handed to bind either way.
    View root = inflater.inflate(R.layout.fragment_onboarding_choose_device, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingChooseDeviceBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so when a break leaves this block, id still holds
    // the id that failed. The lookups run in field order, so the first absent view is the one
    // reported: if txtDetector and txtTitle are both missing, the exception names txtDetector.
    missingId: {
      id = R.id.imgDefaultDashCam;
      ImageView imgDefaultDashCam = ViewBindings.findChildViewById(rootView, id);
      if (imgDefaultDashCam == null) {
        break missingId;
      }

      id = R.id.imgDefaultDetector;
      ImageView imgDefaultDetector = ViewBindings.findChildViewById(rootView, id);
      if (imgDefaultDetector == null) {
        break missingId;
      }

      id = R.id.txtDashCamera;
      TextView txtDashCamera = ViewBindings.findChildViewById(rootView, id);
      if (txtDashCamera == null) {
        break missingId;
      }

      id = R.id.txtDetector;
      TextView txtDetector = ViewBindings.findChildViewById(rootView, id);
      if (txtDetector == null) {
        break missingId;
      }

      id = R.id.txtHasDevice;
      TextView txtHasDevice = ViewBindings.findChildViewById(rootView, id);
      if (txtHasDevice == null) {
        break missingId;
      }

      id = R.id.txtNoDevice;
      TextView txtNoDevice = ViewBindings.findChildViewById(rootView, id);
      if (txtNoDevice == null) {
        break missingId;
      }

      id = R.id.txtOr;
      TextView txtOr = ViewBindings.findChildViewById(rootView, id);
      if (txtOr == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The cast runs only after all children were found; a root that is not a ConstraintLayout
      // throws ClassCastException here rather than the missing-view exception.
      return new FragmentOnboardingChooseDeviceBinding((ConstraintLayout) rootView,
          imgDefaultDashCam, imgDefaultDetector, txtDashCamera, txtDetector, txtHasDevice,
          txtNoDevice, txtOr, txtTitle);
    }
    // getResourceName gives the full name in package:type/entry form, such as one ending in
    // id/txtTitle, so the message identifies the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
